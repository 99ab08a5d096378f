/*
 * Toolbar click listener keyed by action code. Code 0 navigates back and code 1 opens the news
 * fragment; each does nothing while the activity's blockBackPress flag is set. Any other code
 * starts the refresh interval settings activity, whatever the flag's value.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.activity.RefreshIntervalSettingsActivity;
import com.torvavan.ui.fragment.news.NewsFragment;

import app.services.FragmentNavigator;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public ToolbarClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                if (!this.activity.blockBackPress) {
                    // When blockBackPress is true, a tap on this control has no effect at all,
                    // because there is no fallback path.
                    FragmentNavigator.getInstance().navigateBack();
                }
                return;
            case 1:
                if (!this.activity.blockBackPress) {
                    FragmentNavigator navigator = FragmentNavigator.getInstance();
                    navigator.openFragment(new NewsFragment(), null, 2);
                }
                return;
            default:
                FragmentNavigator.getInstance();
                // The activity is started with this activity as its Context, so the new screen is
                // launched from it.
                this.activity.startActivity(new Intent(this.activity, RefreshIntervalSettingsActivity.class));
                return;
        }
    }
}
