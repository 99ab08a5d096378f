package app.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.torvavan.ui.activity.MainActivity;

/**
 * The activity argument is not kept, and onDrawerClosed has an empty body.
 */
public class EmptyDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public EmptyDrawerListener(MainActivity activity) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }
}
