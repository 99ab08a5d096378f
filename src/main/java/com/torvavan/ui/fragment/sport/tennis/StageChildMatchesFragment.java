/*
 * Lists a stage's matches. Raw data given to setDataThread is converted for the FIXTURES screen on
 * the calling thread, then stored and rendered on the main looper. setAdapterItems passes the list
 * to the MatchListAdapter and then calls setAdapterOnPositionOfToday. Pull-to-refresh only posts a
 * RefreshAction on EventBus, carrying this class, and does not fetch anything itself.
 */
package com.torvavan.ui.fragment.sport.tennis;

import org.greenrobot.eventbus.EventBus;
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

import java.util.ArrayList;

import matches.MatchListAdapter;

public class StageChildMatchesFragment extends BaseListAdapterFragment<StageChildMatchesFragment.State> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Bound to the main looper, so work posted from setDataThread touches data and views on the UI
     * thread.
     */
    private final Handler handler;

    public StageChildMatchesFragment() {
        handler = new Handler(Looper.getMainLooper());
    }

    public static class State extends BaseState {}

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_child_top;
    }

    @Override
    public State getNewState() {
        return new State();
    }

    @Override
    public ListAdapter createListAdapter() {
        return SportAdapterFactory.createAdapter(getActiveSport(), new MatchListAdapter.MatchAdapterParams(getMainActivity(), MatchScreenType.FIXTURES, null));
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.matches).toUpperCase();
    }

    @Override
    public Screen getScreen() {
        return Screen.DETAIL_STAGE_MATCHES;
    }

    @Override
    public void pullToRefreshData() {
        EventBus.getDefault().post(new RefreshAction(getClass()));
    }

    @Override
    public void setDataIntoViews() {
        super.setDataIntoViews();
        setAdapter();
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    public void setDataThread(Object data) {
        final Object converted = SportConverters.convertMatches(getActiveSport(), data, MatchScreenType.FIXTURES, false);
        // Only the assignment and the redraw are posted. The conversion has already finished on
        // the caller's thread.
        handler.post(() -> {
            this.data = converted;
            setDataIntoViews();
        });
    }

    @Override
    public void setAdapterItems() {
        ((MatchListAdapter) listAdapter).setItems((ArrayList) data);
        setAdapterOnPositionOfToday();
    }
}
