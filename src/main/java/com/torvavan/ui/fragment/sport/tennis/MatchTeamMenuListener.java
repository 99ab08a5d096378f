package com.torvavan.ui.fragment.sport.tennis;

import android.view.View;

import com.torvavan.data.models.backend.child.Team;

/**
 * Index 0 and index 1 each have their own handler. Any other index, including a negative one, goes
 * to onHeaderTeamClick12.
 */
public final class MatchTeamMenuListener implements View.OnClickListener {
    public final Team team;

    public final int index;

    public MatchTeamMenuListener(Team team, int i) {
        this.index = i;
        this.team = team;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MatchParentFragment.onHeaderTeamClick4(team, view);
                return;
            case 1:
                MatchParentFragment.onHeaderTeamClick8(team, view);
                return;
            default:
                MatchParentFragment.onHeaderTeamClick12(team, view);
                return;
        }
    }
}
