/*
 * Routes a click to one of five actions, chosen by the constructor that built the listener. Each
 * constructor stores its argument as target and fixes a kind number, and onClick casts target back
 * by kind. The actions are going back from the second privacy screen, opening a team from a
 * standings row, opening a soccer match, and passing the clicked view to the scores calendar
 * picker or the base fragment toolbar handler.
 */
package app.listeners;

import android.view.View;

import com.torvavan.data.models.internal.adapter.match.SoccerMatchItem;
import com.torvavan.ui.activity.PrivacySettings2Activity;
import com.torvavan.ui.fragment.ScoresParentFragment;
import com.torvavan.ui.fragment.base.BaseFragment;
import matches.MatchListAdapter;
import app.prefs.StandingsAdapter;
import app.services.FragmentNavigator;

public final class ScoresClickListener implements View.OnClickListener {

    // Selects which action runs for the target given to the constructor.
    public final int kind;
    public final Object target;

    public ScoresClickListener(PrivacySettings2Activity activity) {
        this.kind = 0; this.target = activity;
    }

    public ScoresClickListener(StandingsAdapter.StandingsRow.RowData rowData) {
        this.kind = 1; this.target = rowData;
    }

    public ScoresClickListener(SoccerMatchItem item) {
        this.kind = 2; this.target = item;
    }

    public ScoresClickListener(ScoresParentFragment fragment) {
        this.kind = 3; this.target = fragment;
    }

    public ScoresClickListener(BaseFragment f) {
        this.kind = 4; this.target = f;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 -> ((PrivacySettings2Activity) target).onBackPressed();
            case 1 -> {
                StandingsAdapter.StandingsRow.RowData r = (StandingsAdapter.StandingsRow.RowData) target;
                // A null row, team id or team name makes the click do nothing, because a null row
                // can still reach this constructor.
                if (r != null && r.teamId != null && r.teamName != null) {
                    FragmentNavigator.getInstance().openTeam(r.teamId, r.teamName, 1);
                }
            }
            case 2 -> {
                SoccerMatchItem m = (SoccerMatchItem) target;
                // Head-to-head matches pass false and all others pass true.
                MatchListAdapter.openMatch(m, !m.isH2H);
            }
            case 3 -> ScoresParentFragment.onCalendarPickerClick((ScoresParentFragment) target, v);
            // Only kind 4 reaches the default branch, because the constructors set kind only to
            // values 0 through 4.
            default -> BaseFragment.dispatchToolbarClick((BaseFragment) target, v);
        }
    }
}
