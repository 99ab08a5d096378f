/*
 * Shows the league table of one cricket stage. getInstance stores the stage id, and onCreate
 * restores it. The base fragment loads data from the latest-season league-table endpoint through
 * StandingsViewModel. setAdapterItems then places the rows in a StandingsAdapter.
 */
package com.torvavan.ui.fragment.sport.cricket;

import android.os.Bundle;

import com.torvavan.R;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseRecycleViewFragment;

import helpers.UrlBuilder;

import viewmodel.BaseViewModel;

import listviewmodels.StandingsViewModel;

import java.util.ArrayList;

import adapter.BaseRecycleAdapter;

import pa.StandingsAdapter;

public class StageChildStandingsFragment extends BaseRecycleViewFragment<StageChildStandingsFragment.State> {

    //ARGUMENTS
    private String stageId;

    /**
     * Create through this factory so the stage id sits in the argument bundle, where onCreate
     * reads it under ARG_STAGE_ID.
     */
    public static StageChildStandingsFragment getInstance(String stageId) {
        StageChildStandingsFragment stageChildStandingsFragment = new StageChildStandingsFragment();
        Bundle args = new Bundle();
        args.putString(Argument.ARG_STAGE_ID, stageId);
        stageChildStandingsFragment.setArguments(args);
        return stageChildStandingsFragment;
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
        return StandingsViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stageId = requireArguments().getString(Argument.ARG_STAGE_ID);
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.standings);
    }

    @Override
    public String getEndpointUrl() {
        String endpoint = null;
        // Only CRICKET sets the endpoint, from the latest-season league-table path and stageId;
        // any other sport leaves it null.
        switch (getActiveSport()) {
            case CRICKET:
                endpoint = UrlBuilder.build(
                        "https://api.matchdata.example/v1/stages/leaguetables/latest-season/", stageId);
                break;
        }
        return endpoint;
    }

    @Override
    public BaseRecycleAdapter createRecycleAdapter() {
        return new StandingsAdapter();
    }

    /**
     * When the data is null, the table keeps its previous rows and no refresh is sent. Otherwise
     * the rows are swapped as a whole and the full list is redrawn with notifyDataSetChanged.
     */
    @Override
    public void setAdapterItems() {
        StandingsAdapter adapter = (StandingsAdapter) recycleAdapter;
        ArrayList items = (ArrayList) data;
        if (items != null) {
            adapter.items = items;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Has no fields; it only gives getStateClass and getNewState a concrete type.
     */
    public static class State extends BaseState {

    }

}
