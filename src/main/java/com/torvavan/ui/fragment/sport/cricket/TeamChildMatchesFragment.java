/*
 * Lists the latest-season matches of one team in a recycler list; TeamParentFragment adds it as a
 * pager page. getInstance stores the team id in the arguments, onCreate reads it back, and
 * getEndpointUrl builds the request URL from it, for cricket only. The loaded list is handed to a
 * MenuAllAdapter in setAdapterItems.
 */
package com.torvavan.ui.fragment.sport.cricket;

import android.os.Bundle;

import com.torvavan.R;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseRecycleViewFragment;

import helpers.UrlBuilder;

import viewmodel.BaseViewModel;

import ja.TeamMatchesViewModel;

import java.util.ArrayList;

import adapter.BaseRecycleAdapter;

import pa.MenuAllAdapter;

public class TeamChildMatchesFragment extends BaseRecycleViewFragment<TeamChildMatchesFragment.State> {

    public static class State extends BaseState {
    }

    private String teamId;

    /**
     * The team id is put in the arguments bundle, not a field, so it comes back when the system
     * recreates the fragment.
     */
    public static TeamChildMatchesFragment getInstance(String teamId) {
        TeamChildMatchesFragment teamChildMatchesFragment = new TeamChildMatchesFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Argument.ARG_TEAM_ID, teamId);
        teamChildMatchesFragment.setArguments(bundle);
        return teamChildMatchesFragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_child_top;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the endpoint URL is built, which needs teamId.
        teamId = requireArguments().getString(Argument.ARG_TEAM_ID);
    }

    @Override
    public Class<? extends BaseViewModel> getViewModelClass() {
        return TeamMatchesViewModel.class;
    }

    @Override
    public String getEndpointUrl() {
        // Every sport other than cricket falls through to a null URL.
        switch (getActiveSport()) {
            case CRICKET:
                return UrlBuilder.build("https://api.cricketfeed.example/v1/teams/matches/latest-season/", teamId);
        }
        return null;
    }

    @Override
    public BaseRecycleAdapter createRecycleAdapter() {
        return new MenuAllAdapter(MatchScreenType.MENU, getMainActivity());
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.matches);
    }

    @Override
    public void setAdapterItems() {
        ((MenuAllAdapter)recycleAdapter).setItems((ArrayList)data);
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
