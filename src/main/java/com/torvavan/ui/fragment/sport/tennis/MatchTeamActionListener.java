package com.torvavan.ui.fragment.sport.tennis;

import android.view.View;

import com.torvavan.data.models.backend.child.Team;

/**
 * Index 0 and index 1 each have their own handler. Any other index, including a negative one, goes
 * to onHeaderTeamClick11.
 */
public final class MatchTeamActionListener implements View.OnClickListener {
    public final int index;

    public final Team team;

    public MatchTeamActionListener(Team team, int i) {
        this.index = i;
        this.team = team;
    }

    @Override
    public final void onClick(View obj) {
        switch (this.index) {
            case 0:
                MatchParentFragment.onHeaderTeamClick14(team, obj);
                return;
            case 1:
                MatchParentFragment.onHeaderTeamClick7(team, obj);
                return;
            default:
                MatchParentFragment.onHeaderTeamClick11(team, obj);
                return;
        }
    }
}
