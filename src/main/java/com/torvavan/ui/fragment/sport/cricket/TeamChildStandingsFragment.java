/*
 * Lists the league tables of one team's latest season in a recycler list; TeamParentFragment adds
 * it as a pager page. getInstance stores the team id in the arguments, onCreate reads it back, and
 * getEndpointUrl builds the cricket-only request URL from it. The loaded list goes into a
 * StandingsAdapter in setAdapterItems.
 */
package com.torvavan.ui.fragment.sport.cricket;

import android.os.Bundle;

import com.torvavan.R;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseRecycleViewFragment;

import helpers.UrlBuilder;

import viewmodel.BaseViewModel;

import ja.TeamStandingsViewModel;

import java.util.ArrayList;

import adapter.BaseRecycleAdapter;

import pa.StandingsAdapter;

public class TeamChildStandingsFragment extends BaseRecycleViewFragment<TeamChildStandingsFragment.State> {

    public static class State extends BaseState {
    }

    private String teamId;

    /**
     * The team id lives in the arguments bundle, so it comes back when the system recreates the
     * fragment.
     */
    public static TeamChildStandingsFragment getInstance(String teamId) {
        TeamChildStandingsFragment stageChildStandingsFragment = new TeamChildStandingsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Argument.ARG_TEAM_ID, teamId);
        stageChildStandingsFragment.setArguments(bundle);
        return stageChildStandingsFragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_child_top;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        teamId = requireArguments().getString(Argument.ARG_TEAM_ID);
    }

    @Override
    public Class<? extends BaseViewModel> getViewModelClass() {
        return TeamStandingsViewModel.class;
    }

    @Override
    public String getEndpointUrl() {
        // Every sport other than cricket falls through to a null URL.
        switch (getActiveSport()) {
            case CRICKET:
                return UrlBuilder.build("https://api.cricketfeed.example/v1/teams/leaguetables/latest-season/", teamId);
        }
        return null;
    }

    @Override
    public BaseRecycleAdapter createRecycleAdapter() {
        return new StandingsAdapter();
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.standings);
    }

    @Override
    public void setAdapterItems() {
        StandingsAdapter standingsAdapter = (StandingsAdapter) recycleAdapter;
        ArrayList items = (ArrayList) data;
        // A null list leaves the adapter's previous rows in place. Otherwise the list replaces
        // them by reference and every row is redrawn.
        if (items != null) {
            standingsAdapter.items = items;
            standingsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public State getNewState() {
        return new State();
    }
}
