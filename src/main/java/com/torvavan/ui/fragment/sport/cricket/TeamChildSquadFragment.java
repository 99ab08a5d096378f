/*
 * Lists one team's latest-season squad in a recycler list; TeamParentFragment adds it as a pager
 * page. The team id travels through the arguments from getInstance to onCreate and goes into the
 * cricket-only endpoint URL. setAdapterItems places the loaded list in a SquadAdapter, and a
 * custom message is shown when there is nothing to list.
 */
package com.torvavan.ui.fragment.sport.cricket;

import android.os.Bundle;

import com.torvavan.R;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseRecycleViewFragment;

import helpers.UrlBuilder;

import viewmodel.BaseViewModel;

import ja.TeamSquadViewModel;

import java.util.ArrayList;

import adapter.BaseRecycleAdapter;

import pa.SquadAdapter;

public class TeamChildSquadFragment extends BaseRecycleViewFragment<TeamChildSquadFragment.State> {

    public static class State extends BaseState {
    }

    private String teamId;

    /**
     * The parameter, named stageId here, is stored under the team id key and read back as teamId
     * in onCreate.
     */
    public static TeamChildSquadFragment getInstance(String stageId) {
        TeamChildSquadFragment teamChildSquadFragment = new TeamChildSquadFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Argument.ARG_TEAM_ID, stageId);
        teamChildSquadFragment.setArguments(bundle);
        return teamChildSquadFragment;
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
        return TeamSquadViewModel.class;
    }

    @Override
    public String getEndpointUrl() {
        // Every sport other than cricket falls through to a null URL.
        switch (getActiveSport()) {
            case CRICKET:
                return UrlBuilder.build("https://api.cricketfeed.example/v1/teams/squad/latest-season/", teamId);
        }
        return null;
    }

    @Override
    public BaseRecycleAdapter createRecycleAdapter() {
        return new SquadAdapter();
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.squad);
    }

    @Override
    public String getNoDataText() {
        return getLocaleString(R.string.no_squad);
    }

    @Override
    public void setAdapterItems() {
        SquadAdapter squadAdapter = (SquadAdapter) recycleAdapter;
        ArrayList items = (ArrayList) data;
        // A null list leaves the adapter's previous items in place. Otherwise the list replaces
        // them by reference and the whole list is redrawn.
        if (items != null) {
            squadAdapter.items = items;
            squadAdapter.notifyDataSetChanged();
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
