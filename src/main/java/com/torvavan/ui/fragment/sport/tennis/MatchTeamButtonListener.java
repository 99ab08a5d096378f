package com.torvavan.ui.fragment.sport.tennis;

import android.view.View;

import com.torvavan.data.models.backend.child.Team;

/**
 * Index 0 and index 1 each have their own handler. Any other index, including a negative one, goes
 * to onHeaderTeamClick10.
 */
public final class MatchTeamButtonListener implements View.OnClickListener {
    public final int index;

    public final Team team;

    public MatchTeamButtonListener(Team team, int i) {
        this.index = i;
        this.team = team;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MatchParentFragment.onHeaderTeamClick13(team, view);
                return;
            case 1:
                MatchParentFragment.onHeaderTeamClick6(team, view);
                return;
            default:
                MatchParentFragment.onHeaderTeamClick10(team, view);
                return;
        }
    }
}
