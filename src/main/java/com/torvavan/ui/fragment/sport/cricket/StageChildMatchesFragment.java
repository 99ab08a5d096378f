/*
 * Lists the matches of one cricket stage. getInstance stores the stage id, and onCreate reads it
 * back. The base fragment loads data from the latest-season matches endpoint through
 * StageMatchesViewModel. setAdapterItems then passes the list to a MenuAllAdapter that is built in
 * STAGE mode with the main activity.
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

import viewmodels.StageMatchesViewModel;

import java.util.ArrayList;

import adapter.BaseRecycleAdapter;

import pa.MenuAllAdapter;

public class StageChildMatchesFragment extends BaseRecycleViewFragment<StageChildMatchesFragment.State> {

    //ARGUMENTS
    private String stageId;

    /**
     * Create through this factory so the stage id sits in the argument bundle, where onCreate
     * reads it under ARG_STAGE_ID.
     */
    public static StageChildMatchesFragment getInstance(String stageId) {
        StageChildMatchesFragment stageChildMatchesFragment = new StageChildMatchesFragment();
        Bundle args = new Bundle();
        args.putString(Argument.ARG_STAGE_ID, stageId);
        stageChildMatchesFragment.setArguments(args);
        return stageChildMatchesFragment;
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
        return StageMatchesViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stageId = requireArguments().getString(Argument.ARG_STAGE_ID);
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.matches);
    }

    @Override
    public String getEndpointUrl() {
        String endpoint = null;
        // Only CRICKET builds a URL, from the latest-season matches path and stageId; every other
        // active sport returns null.
        switch (getActiveSport()) {
            case CRICKET:
                endpoint = UrlBuilder.build(
                        "https://api.matchdata.example/v1/stages/matches/latest-season/", stageId);
                break;
        }
        return endpoint;
    }

    @Override
    public BaseRecycleAdapter createRecycleAdapter() {
        // A new adapter is made each time the base class asks. It is given STAGE as its screen
        // type and the main activity it needs.
        return new MenuAllAdapter(MatchScreenType.STAGE, getMainActivity());
    }

    /**
     * Unlike the info and standings tabs, this passes the data on as it is, including null, and
     * leaves refreshing to setMatches.
     */
    @Override
    public void setAdapterItems() {
        ((MenuAllAdapter) recycleAdapter).setMatches((ArrayList) data);
    }

    /**
     * Has no fields; it only supplies the concrete state type for the base class.
     */
    public static class State extends BaseState {

    }

}
