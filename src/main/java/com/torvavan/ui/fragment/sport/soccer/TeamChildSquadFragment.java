/*
 * Shows a team's squad as a player list. setDataThread turns a SoccerTeamModel into roster items.
 * Any other input, or a conversion that throws, leaves an empty list, so the tab shows no rows
 * rather than crashing. The result is then shown through the main-thread handler, setDataIntoViews
 * and the base setAdapter, which reaches setAdapterItems.
 */
package com.torvavan.ui.fragment.sport.soccer;

import android.os.Handler;
import android.os.Looper;

import com.torvavan.R;
import com.torvavan.data.models.backend.sport.soccer.SoccerTeamModel;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.fragment.base.BaseRecyclerAdapterFragment;
import com.mivenix.favourites.enums.Screen;

import org.greenrobot.eventbus.EventBus;

import app.listitems.TeamRosterConverter;

import java.util.ArrayList;

import app.log.AppLogger;

import recycler.BaseRecyclerAdapter;

import app.prefs.TeamPlayersAdapter;

public class TeamChildSquadFragment extends BaseRecyclerAdapterFragment<TeamChildSquadFragment.State> {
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
        return Screen.DETAIL_TEAM_SQUAD;
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public boolean isConvertInNewThread() {
        return true;
    }

    @Override
    public BaseRecyclerAdapter createRecycleAdapter() {
        return new TeamPlayersAdapter();
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.squad).toUpperCase();
    }

    @Override
    public void pullToRefreshData() {
        EventBus.getDefault().post(new RefreshAction(getClass()));
    }

    /**
     * items is assigned directly on the adapter, which does not notify it, so notifyDataSetChanged
     * is needed to redraw the rows.
     */
    @Override
    public void setAdapterItems() {
        ((TeamPlayersAdapter) this.recycleAdapter).items = (ArrayList) this.data;
        this.recycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDataIntoViews() {
        super.setDataIntoViews();
        setAdapter();
    }

    // Converts on the calling thread, then shows the result on the main thread
    public void setDataThread(Object obj) {
        // A fresh list is made on each call, so a failed or skipped conversion never keeps the
        // previous players.
        ArrayList arrayList = new ArrayList();
        try {
            if (obj instanceof SoccerTeamModel) {
                // If toRosterItems throws, addAll never runs and the list stays empty. The error
                // is only recorded.
                arrayList.addAll(TeamRosterConverter.toRosterItems((SoccerTeamModel) obj));
            }
        } catch (Exception e) {
            AppLogger.recordError("PlayersConverter", "convert: ", e);
        }
        // An empty list is still stored and shown, which clears the tab for a null or non-soccer
        // model.
        this.data = arrayList;
        this.handler.post(this::setDataIntoViews);
    }

    @Override
    public State getNewState() {
        return new State();
    }
}
