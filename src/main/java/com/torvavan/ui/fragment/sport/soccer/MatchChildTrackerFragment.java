/*
 * Shows a single web link to a tracker page for a soccer match, without fetching anything.
 * setAdapterItems builds the one-item list from the match id read in onCreate, and
 * setDataIntoViews binds it and then blocks automatic updates. Pull-to-refresh only plays a fake
 * refresh.
 */
package com.torvavan.ui.fragment.sport.soccer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavan.R;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseRecyclerAdapterFragment;
import com.mivenix.favourites.enums.Screen;

import java.util.ArrayList;

import app.prefs.MatchInfoRecyclerAdapter;
import app.log.AppLogger;

import recycler.BaseRecyclerAdapter;

@Deprecated
public class MatchChildTrackerFragment extends BaseRecyclerAdapterFragment<MatchChildTrackerFragment.State> {

    private String matchId;

    public static MatchChildTrackerFragment getInstance(String matchId) {
        MatchChildTrackerFragment fragment = new MatchChildTrackerFragment();
        Bundle args = new Bundle();
        args.putString(Argument.ARG_MATCH_ID, matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter createRecycleAdapter() {
        return new MatchInfoRecyclerAdapter(new ArrayList<>());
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
    public Screen getScreen() {
        // No Screen value is reported for this fragment.
        return null;
    }

    @Override
    public State getNewState() {
        return new State();
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.tracker);
    }

    @Override
    public void setDataIntoViews() {
        super.setDataIntoViews();
        setAdapter();
        // The list depends only on matchId, so automatic updates are blocked once it is bound.
        blockAutoUpdate();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchId = requireArguments().getString(Argument.ARG_MATCH_ID);
    }

    @Override
    public void pullToRefreshData() {
        makeFakeRefresh();
    }
    @Override
    public void setAdapterItems() {
        MatchInfoRecyclerAdapter adapter = (MatchInfoRecyclerAdapter) recycleAdapter;
        ArrayList<MatchInfoRecyclerAdapter.MatchInfoItem> items = null;
        // Only SOCCER builds an item; for any other sport the adapter gets a null list.
        switch (getActiveSport()) {
            case SOCCER: {
                items = new ArrayList<>();
                try {
                    // The link is a fixed prefix plus matchId; a null matchId is concatenated as
                    // the text "null".
                    String trackerLink = "https://w.matchfeed.example/#" + matchId;
                    // Exactly one item of kind 5 carrying the link is added.
                    items.add(new MatchInfoRecyclerAdapter.MatchInfoItem(5, new MatchInfoRecyclerAdapter.MatchInfoItem.WebLink(trackerLink)));
                } catch (Exception ex) {
                    AppLogger.recordError("MatchDetailInfoConverter",
                            "convertTracker: " + (matchId == null ? Integer.valueOf(0) : matchId), ex);
                }
            }
        }
        // Assigning the new list and calling notifyDataSetChanged makes the adapter rebind all of
        // its rows.
        adapter.items = items;
        adapter.notifyDataSetChanged();

    }

    public static class State extends BaseState {
    }
}
