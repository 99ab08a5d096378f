/*
 * Click listener with two behaviours. Action 0 opens the menu fragment through FragmentNavigator
 * unless the activity's blockBackPress flag is set. Any other code switches the activity to tennis
 * without checking that flag.
 */
package app.listeners;

import android.view.View;

import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.fragment.MenuParentFragment;
import com.mivenix.favourites.enums.Sport;

import app.services.FragmentNavigator;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                if (!this.activity.blockBackPress) {
                    FragmentNavigator navigator = FragmentNavigator.getInstance();
                    // The third argument 2 is the same value the other listeners pass when they
                    // open the live, news and favourites fragments.
                    navigator.openFragment(new MenuParentFragment(), null, 2);
                }
                return;
            default:
                this.activity.switchSport(Sport.TENNIS);
                return;
        }
    }
}
