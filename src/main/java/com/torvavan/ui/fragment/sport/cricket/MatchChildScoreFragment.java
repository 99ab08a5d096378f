/*
 * Shows one cricket match's scorecard in the base fragment's RecyclerView. getInstance stores the
 * match id in the arguments, onCreate reads it, and getEndpointUrl inserts it into the scorecard
 * path. Each successful load reaches setAdapterItems, which passes the list to a ScoreAdapter
 * together with a flag that is true only on the first fill.
 */
package com.torvavan.ui.fragment.sport.cricket;

import android.os.Bundle;

import com.torvavan.R;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseRecycleViewFragment;

import viewmodel.BaseViewModel;

import cricketmodel.ScoreViewModel;

import java.util.ArrayList;

import adapter.BaseRecycleAdapter;

import cricketadapter.ScoreAdapter;

public class MatchChildScoreFragment extends BaseRecycleViewFragment<MatchChildScoreFragment.State> {

    private String matchId;
    /**
     * Counts setAdapterItems calls; only its first value, 0, turns the flag on.
     */
    private long firstItemExpanded = 0;

    public static class State extends BaseState {}

    public static MatchChildScoreFragment getInstance(String matchId) {
        MatchChildScoreFragment fragment = new MatchChildScoreFragment();

        // Set the matchId in the arguments
        Bundle args = new Bundle();
        args.putString(Argument.ARG_MATCH_ID, matchId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get the arguments with the match Id
        matchId = requireArguments().getString(Argument.ARG_MATCH_ID);
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.score);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_child_top;
    }

    @Override
    public BaseRecycleAdapter createRecycleAdapter() {
        return new ScoreAdapter();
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

        switch (getActiveSport()) {
            case CRICKET:
                // The id is placed in the path ahead of the query string, so the
                // displayPartnerships flag is sent on every request.
                endPointUrl = "https://api.cricketdata.example/v1/matches/scorecard/" + matchId + "?displayPartnerships=true";
                break;
        }

        return endPointUrl;
    }

    @Override
    public Class<? extends BaseViewModel> getViewModelClass() {
        return ScoreViewModel.class;
    }

    /**
     * The post-increment tests the old value: the first call passes true (0 == 0) and each refresh
     * after it passes false (1, 2 and so on).
     */
    @Override
    public void setAdapterItems() {
        ((ScoreAdapter)recycleAdapter).setItems((ArrayList)data,
                firstItemExpanded++ == 0);
    }
}
