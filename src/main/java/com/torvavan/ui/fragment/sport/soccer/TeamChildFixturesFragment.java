/*
 * Shows a team's fixtures as a match list in one tab of a team screen. Raw data arrives through
 * setDataThread, which converts it to match items for TEAM_DETAIL_FIXTURES and posts
 * setDataIntoViews to the main thread. That then calls the base setAdapter, which reaches
 * setAdapterItems. Pull to refresh only posts a RefreshAction tagged with this class.
 */
package com.torvavan.ui.fragment.sport.soccer;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.ListAdapter;

import app.sport.SportAdapterFactory;
import app.sport.SportConverters;

import com.torvavan.R;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.fragment.base.BaseListAdapterFragment;
import com.mivenix.favourites.enums.Screen;

import org.greenrobot.eventbus.EventBus;

import matches.MatchListAdapter;

import java.util.ArrayList;

public class TeamChildFixturesFragment extends BaseListAdapterFragment<TeamChildFixturesFragment.State> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Bound to the main looper, so posted view updates run on the UI thread whatever thread called
     * setDataThread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static class State extends BaseState {
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_child_top;
    }

    @Override
    public Screen getScreen() {
        return Screen.DETAIL_TEAM_FIXTURES;
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public ListAdapter createListAdapter() {
        // The adapter comes from the active sport's factory, set up for the fixtures screen type.
        // setAdapterItems assumes it is a MatchListAdapter.
        return SportAdapterFactory.createAdapter(getActiveSport(), new MatchListAdapter.MatchAdapterParams(getMainActivity(), MatchScreenType.TEAM_DETAIL_FIXTURES, null));
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.fixtures).toUpperCase();
    }

    @Override
    public void pullToRefreshData() {
        EventBus.getDefault().post(new RefreshAction(getClass()));
    }

    /**
     * Relies on setDataThread having stored a list in data, because the raw cast passes it to the
     * adapter unchecked.
     */
    @Override
    public void setAdapterItems() {
        ((MatchListAdapter) this.listAdapter).setItems((ArrayList) this.data);
    }

    @Override
    public void setDataIntoViews() {
        super.setDataIntoViews();
        setAdapter();
    }

    // Converts on the calling thread, then shows the result on the main thread
    public void setDataThread(Object obj) {
        // data is replaced before the post, so the queued setDataIntoViews reads the newest
        // conversion.
        this.data = SportConverters.convertMatches(getActiveSport(), obj, MatchScreenType.TEAM_DETAIL_FIXTURES, true);
        this.handler.post(this::setDataIntoViews);
    }

    @Override
    public State getNewState() {
        return new State();
    }
}
