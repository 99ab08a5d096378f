/*
 * Lists information about one cricket stage. getInstance stores the stage id, and onCreate
 * restores it. The base fragment loads data from the endpoint built here through
 * StageInfoViewModel, and setAdapterItems puts the result into a StageInfoAdapter.
 */
package com.torvavan.ui.fragment.sport.cricket;

import android.os.Bundle;

import com.torvavan.R;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseRecycleViewFragment;

import helpers.UrlBuilder;

import viewmodel.BaseViewModel;

import listviewmodels.StageInfoViewModel;

import java.util.ArrayList;

import adapter.BaseRecycleAdapter;

import adapters.StageInfoAdapter;

public class StageChildInfoFragment extends BaseRecycleViewFragment<StageChildInfoFragment.State> {

    //ARGUMENTS
    private String stageId;

    /**
     * Create through this factory so the stage id sits in the argument bundle, where onCreate
     * reads it under ARG_STAGE_ID.
     */
    public static StageChildInfoFragment getInstance(String stageId) {
        StageChildInfoFragment stageChildInfoFragment = new StageChildInfoFragment();
        Bundle args = new Bundle();
        args.putString(Argument.ARG_STAGE_ID, stageId);
        stageChildInfoFragment.setArguments(args);
        return stageChildInfoFragment;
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
        return StageInfoViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stageId = requireArguments().getString(Argument.ARG_STAGE_ID);
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.info);
    }

    @Override
    public String getEndpointUrl() {
        String endpoint = null;
        // Only CRICKET yields a URL, built from the stage info path and stageId; every other sport
        // gets null.
        switch (getActiveSport()) {
            case CRICKET:
                endpoint = UrlBuilder.build(
                        "https://api.matchdata.example/v1/stages/info/", stageId);
                break;
        }
        return endpoint;
    }

    @Override
    public BaseRecycleAdapter createRecycleAdapter() {
        return new StageInfoAdapter();
    }

    /**
     * When the loaded data is null, the adapter keeps its previous items and is not refreshed.
     * Otherwise the item list is replaced as a whole and every row is redrawn through
     * notifyDataSetChanged.
     */
    @Override
    public void setAdapterItems() {
        StageInfoAdapter adapter = (StageInfoAdapter) recycleAdapter;
        ArrayList items = (ArrayList) data;
        if (items != null) {
            adapter.items = items;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Has no fields; it only supplies the concrete state type that getStateClass and getNewState
     * return.
     */
    public static class State extends BaseState {

    }

}
