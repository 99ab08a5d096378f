/*
 * Shows a soccer stage's matches in a list. setDataThread converts the incoming data as fixtures
 * on whatever thread calls it, then on the main thread stores the result and runs an
 * AdapterRefreshRunnable for this fragment. setAdapterItems later hands the stored list to the
 * MatchListAdapter and jumps to today's position. A pull-to-refresh only posts a RefreshAction on
 * the default EventBus; no data is loaded here.
 */
package com.torvavan.ui.fragment.sport.soccer;

import org.greenrobot.eventbus.EventBus;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.ListAdapter;

import com.torvavan.R;
import com.torvavan.data.enums.internal.sort.MatchSortBy;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.fragment.base.BaseListAdapterFragment;
import com.mivenix.favourites.enums.Screen;

import java.util.ArrayList;

import app.database.AdapterRefreshRunnable;
import app.sport.SportAdapterFactory;
import app.sport.SportConverters;
import matches.MatchListAdapter;

public class StageChildMatchesFragment extends BaseListAdapterFragment<StageChildMatchesFragment.State> {

    public final static int DEFAULT_INDEX = 0;

    /**
     * Bound to the main looper, so every runnable posted here runs on the UI thread whatever
     * thread calls setDataThread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_child_top;
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.matches).toUpperCase();
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public ListAdapter createListAdapter() {
        // The adapter is picked by the active sport and gets fixture-screen parameters, matching
        // the FIXTURES type used for conversion in setDataThread.
        return SportAdapterFactory.createAdapter(getActiveSport(), new MatchListAdapter.MatchAdapterParams(getMainActivity(), MatchScreenType.FIXTURES, null));
    }

    public void setDataThread(Object data) {
        MatchSortBy sortBy = MatchSortBy.STAGE_NAME;
        // The conversion runs on the calling thread. The new data and the adapter refresh are
        // posted to the main looper, where view work has to happen.
        final Object converted = SportConverters.convertMatches(getActiveSport(), data, MatchScreenType.FIXTURES, false);
        handler.post(() -> {
            // Assigning data inside the posted runnable keeps the field from changing under the UI
            // thread while the adapter reads it.
            this.data = converted;
            new AdapterRefreshRunnable(this).run();
        });
    }

    @Override
    public void setAdapterItems() {
        ((MatchListAdapter) listAdapter).setItems((ArrayList) this.data);
        // Runs after setItems, so the jump to today's position uses the new rows.
        setAdapterOnPositionOfToday();
    }

    @Override
    public void setDataIntoViews() {
        super.setDataIntoViews();
        setAdapter();
    }

    @Override
    public Screen getScreen() {
        return Screen.DETAIL_STAGE_MATCHES;
    }

    @Override
    public void pullToRefreshData() {
        // The event carries this fragment's class as its only payload.
        EventBus.getDefault().post(new RefreshAction(getClass()));
    }

    @Override
    public State getNewState() {
        return new State();
    }

    public static class State extends BaseState {
    }
}
