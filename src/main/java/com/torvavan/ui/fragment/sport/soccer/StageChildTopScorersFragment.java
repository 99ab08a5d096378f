/*
 * Shows a soccer stage's top scorers. setDataThread builds the adapter rows on the calling thread:
 * one header item followed by one row per scorer with team id, player name, team name, goals and
 * penalties. It stores the list in data and posts an AppInitRunnable to the main looper.
 * setAdapterItems then gives that list to the TopScorersAdapter. A pull-to-refresh only posts a
 * RefreshAction on the default EventBus.
 */
package com.torvavan.ui.fragment.sport.soccer;

import org.greenrobot.eventbus.EventBus;
import android.os.Handler;
import android.os.Looper;

import com.torvavan.R;
import com.torvavan.data.models.backend.sport.soccer.SoccerStageModel;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.fragment.base.BaseRecyclerAdapterFragment;
import com.mivenix.favourites.enums.Screen;

import java.util.ArrayList;

import app.log.AppLogger;

import recycler.BaseRecyclerAdapter;

import app.prefs.TopScorersAdapter;

import app.database.AppInitRunnable;

public class StageChildTopScorersFragment extends BaseRecyclerAdapterFragment<StageChildTopScorersFragment.State> {

    public final static int DEFAULT_INDEX = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_child_top;
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.top_scorers).toUpperCase();
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public BaseRecyclerAdapter createRecycleAdapter() {
        return new TopScorersAdapter();
    }

    /**
     * Missing or empty scorer lists yield an empty list, with no header. If a row throws, the
     * catch keeps whatever was added before it. Example: a third scorer whose team is null throws
     * NullPointerException at team.id, leaving the header and two rows.
     */
    public void setDataThread(Object data) {
        ArrayList<TopScorersAdapter.TopScorerItem> topScorerItems = new ArrayList<>();

        try {
            SoccerStageModel soccerStageModel = (SoccerStageModel) data;
            if (soccerStageModel != null && soccerStageModel.topScorers != null && !soccerStageModel.topScorers.isEmpty()) {
                // item type 1 is the header, type 2 a scorer row
                topScorerItems.add(new TopScorersAdapter.TopScorerItem(1));

                for (SoccerStageModel.TopScorer topScorer : soccerStageModel.topScorers) {
                    SoccerStageModel.TopScorer.Team team = topScorer.team;
                    String teamId = team.id;
                    String playerName = topScorer.participantName;
                    String teamName = team.name;
                    String goals = topScorer.goals;
                    String penalties = topScorer.penalties;

                    topScorerItems.add(
                            new TopScorersAdapter.TopScorerItem(2, new TopScorersAdapter.TopScorerItem.TopScorerRow(teamId, playerName, teamName, goals, penalties)));
                }
            }
        } catch (Exception e) {
            AppLogger.recordError("StageTopScorersConverter", "convert: ", e);
        }
        // Assigned on the calling thread before the post, so the runnable sees the finished list.
        this.data = topScorerItems;
        handler.post(new AppInitRunnable(this));
    }

    @Override
    public void setAdapterItems() {
        TopScorersAdapter adapter = (TopScorersAdapter) recycleAdapter;
        // Unchecked cast. It holds because setDataThread always stores an ArrayList of items. The
        // null check covers data that has not been set yet.
        ArrayList<TopScorersAdapter.TopScorerItem> items = (ArrayList<TopScorersAdapter.TopScorerItem>) this.data;
        if (items != null) {
            adapter.items = items;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setDataIntoViews() {
        super.setDataIntoViews();
        setAdapter();
    }

    @Override
    public Screen getScreen() {
        return Screen.DETAIL_STAGE_TOP_SCORERS;
    }

    @Override
    public void pullToRefreshData() {
        EventBus.getDefault().post(new RefreshAction(getClass()));
    }

    @Override
    public State getNewState() {
        return new State();
    }

    public static class State extends BaseState {
    }
}
