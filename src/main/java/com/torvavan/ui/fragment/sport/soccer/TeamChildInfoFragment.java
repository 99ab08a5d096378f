/*
 * Shows a team's info tab as a list of stage rows. setDataThread converts the raw data with
 * convertStages, stores the result and posts setDataIntoViews to the main thread. From there the
 * base setAdapter reaches setAdapterItems, which loads the list into a StagesRecyclerAdapter. Pull
 * to refresh only posts a RefreshAction tagged with this class.
 */
package com.torvavan.ui.fragment.sport.soccer;

import android.os.Handler;
import android.os.Looper;

import app.sport.SportConverters;

import com.torvavan.R;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.fragment.base.BaseRecyclerAdapterFragment;
import com.mivenix.favourites.enums.Screen;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import recycler.BaseRecyclerAdapter;

import app.prefs.StagesRecyclerAdapter;

public class TeamChildInfoFragment extends BaseRecyclerAdapterFragment<TeamChildInfoFragment.State> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Bound to the main looper, so the posted view update runs on the UI thread even when
     * setDataThread is called from another thread.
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
        return Screen.DETAIL_TEAM_INFO;
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public BaseRecyclerAdapter createRecycleAdapter() {
        // Created with two null arguments. Its rows come later from setAdapterItems.
        return new StagesRecyclerAdapter(null, null);
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.info).toUpperCase();
    }

    @Override
    public void pullToRefreshData() {
        EventBus.getDefault().post(new RefreshAction(getClass()));
    }

    /**
     * Assumes data holds the list produced by convertStages, because the raw cast passes it to the
     * adapter unchecked.
     */
    @Override
    public void setAdapterItems() {
        ((StagesRecyclerAdapter) this.recycleAdapter).setItems((ArrayList) this.data);
    }

    @Override
    public void setDataIntoViews() {
        super.setDataIntoViews();
        setAdapter();
    }

    // Converts on the calling thread, then shows the result on the main thread
    public void setDataThread(Object obj) {
        // Unlike the match tabs, this conversion does not depend on the active sport, and data is
        // set before the post so the update sees it.
        this.data = SportConverters.convertStages(obj);
        this.handler.post(this::setDataIntoViews);
    }

    @Override
    public State getNewState() {
        return new State();
    }
}
