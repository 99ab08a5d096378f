/*
 * Shows one cricket match's list in the RecyclerView that BaseRecycleViewFragment sets up.
 * getInstance stores the match id in the fragment arguments, onCreate reads it back, and
 * getEndpointUrl builds the request address from it. Each successful data delivery reaches
 * setAdapterItems through the base class, which hands the list to a CommentAdapter.
 */
package com.torvavan.ui.fragment.sport.cricket;

import android.os.Bundle;

import com.torvavan.R;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseRecycleViewFragment;

import viewmodel.BaseViewModel;

import cricketmodel.CommentViewModel;

import java.util.ArrayList;

import adapter.BaseRecycleAdapter;

import cricketadapter.CommentAdapter;

public class MatchChildCommentFragment extends BaseRecycleViewFragment<MatchChildCommentFragment.State> {

    private String matchId;
    /**
     * Counts calls to setAdapterItems; only its starting value 0 matters, as the marker of the
     * first fill.
     */
    private long firstItemExpanded = 0;

    public static class State extends BaseState {}

    public static MatchChildCommentFragment getInstance(String matchId) {
        MatchChildCommentFragment fragment = new MatchChildCommentFragment();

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
        return getLocaleString(R.string.comments);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_child_top;
    }

    @Override
    public BaseRecycleAdapter createRecycleAdapter() {
        return new CommentAdapter();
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

        // Only CRICKET sets a URL; any other sport falls through and the method returns null.
        switch (getActiveSport()) {
            case CRICKET:
                endPointUrl = "https://api.cricketdata.example/v1/matches/overs/" + matchId;
                break;
        }

        return endPointUrl;
    }

    @Override
    public Class<? extends BaseViewModel> getViewModelClass() {
        return CommentViewModel.class;
    }

    /**
     * The post-increment compares before adding, so the first call passes true (0 == 0, counter
     * becomes 1) and every later refresh passes false (1 == 0, counter becomes 2).
     */
    @Override
    public void setAdapterItems() {
        ((CommentAdapter)recycleAdapter).setItems((ArrayList)data, firstItemExpanded++ == 0);
    }
}
