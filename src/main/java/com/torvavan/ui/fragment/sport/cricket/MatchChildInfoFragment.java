/*
 * Shows one cricket match's info list in the base fragment's RecyclerView. The match id travels
 * from getInstance through the fragment arguments to onCreate, and from there into the endpoint
 * URL. Each successful load reaches setAdapterItems, which passes the whole list to a
 * StageInfoAdapter on every call.
 */
package com.torvavan.ui.fragment.sport.cricket;

import android.os.Bundle;

import com.torvavan.R;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseRecycleViewFragment;

import viewmodel.BaseViewModel;

import cricketmodel.InfoViewModel;

import java.util.ArrayList;

import adapter.BaseRecycleAdapter;

import adapters.StageInfoAdapter;

public class MatchChildInfoFragment extends BaseRecycleViewFragment<MatchChildInfoFragment.State> {

    private String matchId;

    public static class State extends BaseState {}

    public static MatchChildInfoFragment getInstance(String matchId) {
        MatchChildInfoFragment fragment = new MatchChildInfoFragment();

        // Set the matchId in the arguments
        Bundle args = new Bundle();
        args.putString(Argument.ARG_MATCH_ID, matchId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * requireArguments throws IllegalStateException when no arguments were set, so the fragment
     * has to be created through getInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get the arguments with the match Id
        matchId = requireArguments().getString(Argument.ARG_MATCH_ID);
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.info);
    }

    /**
     * The base class looks up recyclerView in this layout and uses it without a null check, so the
     * layout must contain that id; a swipeRefreshLayout is optional.
     */
    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_child_top;
    }

    @Override
    public BaseRecycleAdapter createRecycleAdapter() {
        return new StageInfoAdapter();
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
    public String getEndpointUrl() {
        String endPointUrl = null;

        // Only CRICKET yields a URL; every other sport gets null.
        switch (getActiveSport()) {
            case CRICKET:
                endPointUrl = "https://api.cricketdata.example/v1/matches/info/" + matchId;
                break;
        }

        return endPointUrl;
    }

    @Override
    public Class<? extends BaseViewModel> getViewModelClass() {
        return InfoViewModel.class;
    }

    /**
     * The raw cast means the view model has to deliver an ArrayList here, or a ClassCastException
     * follows.
     */
    @Override
    public void setAdapterItems() {
        ((StageInfoAdapter)recycleAdapter).setItems((ArrayList)data);
    }
}
