package app.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.torvavan.ui.activity.MainActivity;

/**
 * The activity argument is not kept, and c has an empty body.
 */
public class EmptyDrawerListener extends DrawerLayout.f_2 {
    public EmptyDrawerListener(MainActivity activity) {
    }

    @Override
    public void c(View drawerView) {
    }
}
