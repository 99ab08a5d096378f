/*
 * Routes a click to one of eight actions, chosen by which constructor built the listener: each
 * constructor stores its argument as target and fixes a matching kind number. onClick switches on
 * kind, casts target back to the type that constructor took, and calls that object or a static
 * helper with it. Both fields are final, so one listener always runs the same action for the same
 * object. The kind numbers do not follow declaration order; for example, the item constructors use
 * 2 to 4 and the fragment constructors use 5 to 7.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import matches.MatchListAdapter;
import app.alerts.AppHelper;
import app.prefs.TeamsRecyclerAdapter;
import app.services.FragmentNavigator;
import com.torvavan.data.models.internal.adapter.match.SoccerMatchItem;
import com.torvavan.data.models.internal.adapter.match.TennisMatchItem;
import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.activity.NotificationSettingsActivity;
import com.torvavan.ui.activity.PrivacySettings2Activity;
import com.torvavan.ui.fragment.base.BaseCustomDialogFragment;
import com.torvavan.ui.fragment.base.BaseFragment;
import com.torvavan.ui.fragment.sport.soccer.StageParentFragment;

public final class ActionClickListener implements View.OnClickListener {

    // Selects which action runs for the target given to the constructor.
    public final int kind;
    /**
     * Holds the constructor's argument. Each constructor pairs one kind value with one parameter
     * type, so the cast in the matching switch branch always fits.
     */
    public final Object target;

    public ActionClickListener(NotificationSettingsActivity a) {
        this.kind = 0; this.target = a;
    }

    public ActionClickListener(PrivacySettings2Activity a) {
        this.kind = 1; this.target = a;
    }

    public ActionClickListener(BaseCustomDialogFragment f) {
        this.kind = 5; this.target = f;
    }

    public ActionClickListener(BaseFragment f) {
        this.kind = 6; this.target = f;
    }

    public ActionClickListener(StageParentFragment f) {
        this.kind = 7; this.target = f;
    }

    /**
     * Team item rows use kind 2, although this constructor is declared after the fragment ones
     * that use 5 to 7.
     */
    public ActionClickListener(TeamsRecyclerAdapter.TeamListItem.TeamItem item) {
        this.kind = 2; this.target = item;
    }

    public ActionClickListener(SoccerMatchItem item) {
        this.kind = 3; this.target = item;
    }

    public ActionClickListener(TennisMatchItem item) {
        this.kind = 4; this.target = item;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 -> ((NotificationSettingsActivity) target).showList();
            // Records privacy acceptance before leaving. It then launches MainActivity and
            // finishes this activity, so the privacy screen does not stay behind MainActivity.
            case 1 -> {
                PrivacySettings2Activity act = (PrivacySettings2Activity) target;
                AppHelper.acceptPrivacySettings();
                act.startActivity(new Intent(act, MainActivity.class));
                act.finish();
            }
            case 2 -> {
                TeamsRecyclerAdapter.TeamListItem.TeamItem item = (TeamsRecyclerAdapter.TeamListItem.TeamItem) target;
                // Passes the item's imageUrl and name, with the fixed value 1, as they stand.
                FragmentNavigator.getInstance().openTeam(item.imageUrl, item.name, 1);
            }
            case 3 -> {
                SoccerMatchItem m = (SoccerMatchItem) target;
                // The flag passed is the inverse of isH2H: a head-to-head item passes false, and
                // any other item passes true.
                MatchListAdapter.openMatch(m, !m.isH2H);
            }
            case 4 -> {
                TennisMatchItem m2 = (TennisMatchItem) target;
                // Tennis items always pass true, whatever their content.
                MatchListAdapter.openMatch(m2, true);
            }
            case 5 -> BaseCustomDialogFragment.dispatchNegativeClick((BaseCustomDialogFragment) target, v);
            case 6 -> BaseFragment.dispatchMainMenuClick((BaseFragment) target, v);
            // Only kind 7 reaches the default branch, because the constructors set kind only to
            // values 0 through 7.
            default -> ((StageParentFragment) target).onPinImageClick(v);
        }
    }
}
