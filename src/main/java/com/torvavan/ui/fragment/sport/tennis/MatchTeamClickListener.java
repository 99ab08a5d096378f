package com.torvavan.ui.fragment.sport.tennis;

import android.view.View;

import com.torvavan.data.models.backend.child.Team;

/**
 * Index 0 and index 1 each have their own handler. Any other index, including a negative one, goes
 * to onHeaderTeamClick9.
 */
public final class MatchTeamClickListener implements View.OnClickListener {
    public final Team team;

    public final int index;

    public MatchTeamClickListener(Team team, int i) {
        this.index = i;
        this.team = team;
    }

    @Override
    public final void onClick(View obj) {
        switch (this.index) {
            case 0:
                MatchParentFragment.onHeaderTeamClick3(team, obj);
                break;
            case 1:
                MatchParentFragment.onHeaderTeamClick5(team, obj);
                break;
            default:
                MatchParentFragment.onHeaderTeamClick9(team, obj);
                break;
        }
    }
}
