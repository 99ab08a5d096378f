/*
 * Shows the wickets of one cricket match as a list. getInstance stores the match id in the
 * arguments, and onCreate reads it back. The base fragment loads data from the URL built here
 * through MatchWicketsViewModel. setAdapterItems then hands the result to WicketsAdapter.
 */
package com.torvavan.ui.fragment.sport.cricket;

import android.os.Bundle;

import com.torvavan.R;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseRecycleViewFragment;

import helpers.UrlBuilder;

import viewmodel.BaseViewModel;

import listviewmodels.MatchWicketsViewModel;

import java.util.ArrayList;

import adapter.BaseRecycleAdapter;

import childadapters.WicketsAdapter;

public class MatchChildWicketFragment extends BaseRecycleViewFragment<MatchChildWicketFragment.State> {

    //ARGUMENTS
    private String matchId;

    //DATA
    private long firstItemExpanded = 0;

    /**
     * Create through this factory so the match id sits in the argument bundle, where onCreate
     * expects it under ARG_MATCH_ID.
     */
    public static MatchChildWicketFragment getInstance(String matchId) {
        MatchChildWicketFragment matchChildWicketFragment = new MatchChildWicketFragment();
        Bundle args = new Bundle();
        args.putString(Argument.ARG_MATCH_ID, matchId);
        matchChildWicketFragment.setArguments(args);
        return matchChildWicketFragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_child_top;
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public State getNewState() {
        return new State();
    }

    @Override
    public Class<? extends BaseViewModel> getViewModelClass() {
        return MatchWicketsViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchId = requireArguments().getString(Argument.ARG_MATCH_ID);
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.wickets);
    }

    @Override
    public String getEndpointUrl() {
        String endpoint = null;
        // Only CRICKET sets the endpoint; for any other active sport the switch matches nothing
        // and null is returned.
        switch (getActiveSport()) {
            case CRICKET:
                endpoint = UrlBuilder.build(
                        "https://api.matchdata.example/v1/matches/wickets/", matchId);
                break;
        }
        return endpoint;
    }

    @Override
    public BaseRecycleAdapter createRecycleAdapter() {
        return new WicketsAdapter();
    }

    /**
     * The loaded data is cast to a raw ArrayList. The expand flag is traced by the counter: three
     * deliveries see it at 0, 1 and 2, so they pass true, false and false.
     */
    @Override
    public void setAdapterItems() {
        // only the first delivery of data is shown expanded
        ((WicketsAdapter) recycleAdapter).setWickets((ArrayList) data, firstItemExpanded++ == 0);
    }

    /**
     * Has no fields of its own; it gives the base class a concrete state type to create through
     * getNewState.
     */
    public static class State extends BaseState {

    }

}
