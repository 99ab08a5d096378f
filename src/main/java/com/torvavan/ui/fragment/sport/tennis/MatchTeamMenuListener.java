/*
 * Click listener that opens the stored team's screen through the FragmentNavigator singleton, with
 * the team's id and name and the constant 1.
 */
package com.torvavan.ui.fragment.sport.tennis;

import android.view.View;

import com.torvavan.data.models.backend.child.Team;

import app.services.FragmentNavigator;

/**
 * Index 0, index 1 and any other index each have their own case; every case opens the team's screen.
 */
public final class MatchTeamMenuListener implements View.OnClickListener {
    public final Team team;

    /**
     * Comes from the constructor's second argument and serves only as the switch selector in
     * onClick.
     */
    public final int index;

    public MatchTeamMenuListener(Team team, int i) {
        this.index = i;
        this.team = team;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                FragmentNavigator.getInstance().openTeam(team.id, team.name, 1);
                return;
            case 1:
                FragmentNavigator.getInstance().openTeam(team.id, team.name, 1);
                return;
            default:
                FragmentNavigator.getInstance().openTeam(team.id, team.name, 1);
                return;
        }
    }
}
