/*
 * Shows statistics for a soccer match as a list. Nothing is fetched here: a caller passes an
 * already parsed SoccerMatchDetailModel to setDataThread, which converts it into items, stores
 * them as data and posts an adapter refresh to the main thread. setAdapterItems then hands that
 * list to the MatchStatisticsAdapter.
 */
package com.torvavan.ui.fragment.sport.soccer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavan.R;
import com.torvavan.data.models.backend.sport.soccer.SoccerMatchDetailModel;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.fragment.base.BaseRecyclerAdapterFragment;
import com.mivenix.favourites.enums.Screen;

import app.prefs.MatchStatisticsAdapter;
import org.greenrobot.eventbus.EventBus;
import app.listitems.MatchStatisticsConverter;
import app.log.AppLogger;
import recycler.BaseRecyclerAdapter;
import app.database.AdapterRefreshRunnable;

import java.util.ArrayList;

public class MatchChildStatisticsFragment extends BaseRecyclerAdapterFragment<MatchChildStatisticsFragment.State> {

    public static final int DEFAULT_VALUE = 0;

    private String matchId;
    /**
     * Bound to the main looper, so the refresh posted from setDataThread runs on the UI thread
     * whichever thread called it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MatchChildStatisticsFragment getInstance(String matchId) {
        MatchChildStatisticsFragment fragment = new MatchChildStatisticsFragment();
        Bundle args = new Bundle();
        args.putString(Argument.ARG_MATCH_ID, matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter createRecycleAdapter() {
        return new MatchStatisticsAdapter();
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
    public String getFragmentTitle() {
        return getLocaleString(R.string.stats).toUpperCase();
    }

    @NonNull
    @Override
    public String getNoDataText() {
        return getLocaleString(R.string.no_stats);
    }

    @Override
    public void setDataIntoViews() {
        super.setDataIntoViews();
        setAdapter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchId = requireArguments().getString(Argument.ARG_MATCH_ID);
    }

    @Override
    public void setAdapterItems() {
        ((MatchStatisticsAdapter) recycleAdapter).items = (ArrayList<MatchStatisticsAdapter.MatchStatisticsItem>) data;
        recycleAdapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Screen getScreen() {
        return Screen.DETAIL_MATCH_STATISTIC;
    }

    @Override
    public void pullToRefreshData() {
        EventBus.getDefault().post(new RefreshAction(getClass()));
    }

    /**
     * Only SOCCER produces items; for any other sport data is set to null.
     */
    public void setDataThread(SoccerMatchDetailModel parsedData) {
        ArrayList<MatchStatisticsAdapter.MatchStatisticsItem> items = null;
        switch (getActiveSport()) {
            case SOCCER: {
                items = new ArrayList<>();
                try {
                    // instanceof is false for null, so a null model skips conversion and leaves an
                    // empty list.
                    if (parsedData instanceof SoccerMatchDetailModel) {
                        items.addAll(MatchStatisticsConverter.toSoccerItems(parsedData, matchId));
                    }
                } catch (Exception ex) {
                    // A failing conversion is logged with the match id, or 0 when it is null;
                    // items stays empty and becomes null below.
                    AppLogger.recordError("MatchStatisticsConverter",
                            "convert: " + (matchId == null ? Integer.valueOf(0) : matchId), ex);
                }
                // An empty list is replaced by null so an empty result is treated the same as no
                // data.
                if (items.isEmpty()) {
                    items = null;
                }
            }
        }
        data = items;
        handler.post(new AdapterRefreshRunnable(this));
    }

    public static class State extends BaseState {
    }
}
