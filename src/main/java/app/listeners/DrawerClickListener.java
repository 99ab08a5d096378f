/*
 * Click listener for drawer entries; the action code fixed at construction picks the target. Code
 * 0 opens the favourites fragment unless the activity's blockBackPress flag is set. Code 1 starts
 * the privacy settings activity, and any other code opens the language settings fragment and then
 * closes the drawer. Both fragment paths go through the FragmentNavigator singleton.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.activity.PrivacySettings2Activity;
import com.torvavan.ui.fragment.FavouritesParentFragment;
import com.torvavan.ui.fragment.settings.LanguageSettingsFragment;

import app.services.FragmentNavigator;

public final class DrawerClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public DrawerClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                if (!this.activity.blockBackPress) {
                    FragmentNavigator navigator = FragmentNavigator.getInstance();
                    navigator.openFragment(new FavouritesParentFragment(), null, 2);
                }
                return;
            case 1:
                FragmentNavigator.getInstance();
                this.activity.startActivity(new Intent(this.activity, PrivacySettings2Activity.class));
                return;
            default:
                FragmentNavigator navigator = FragmentNavigator.getInstance();
                navigator.openFragment(new LanguageSettingsFragment(), null, 1);
                // The drawer is closed only on this path and only after the fragment is opened;
                // codes 0 and 1 leave it as it is.
                this.activity.closeDrawer(false);
                return;
        }
    }
}
