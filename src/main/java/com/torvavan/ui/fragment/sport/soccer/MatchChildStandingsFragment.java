/*
 * Shows a standings table for a match's stage, loaded from a stage endpoint for the active sport.
 * getInstance packs the match, stage and two team ids into arguments, and onCreate reads them
 * back. startConverter parses the raw JSON response into parsedData and builds convertedData for
 * the grouping and side codes held in State. finishedConverter then calls setTabs to enable or
 * hide the TOTAL, HOME and AWAY switch, and setAdapterItems hands convertedData to the
 * StandingsAdapter. Selecting a level-2 tab stores the side in State and rebinds the list.
 */
package com.torvavan.ui.fragment.sport.soccer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.torvavan.R;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.fragment.base.BaseTabRecyclerAdapterFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Sport;

import app.prefs.StandingsAdapter;
import favourites.api.SearchUrls;
import org.greenrobot.eventbus.EventBus;
import app.listitems.StageTableConverter;
import app.alerts.GsonWrapper;
import recycler.BaseRecyclerAdapter;
import app.sport.SportConverters;
import app.sport.SportModelClasses;

import java.util.ArrayList;

public class MatchChildStandingsFragment extends BaseTabRecyclerAdapterFragment<MatchChildStandingsFragment.State> {

    private String stageId;
    private String matchId;
    private String team1Id;
    private String team2Id;
    private TabLayout tabLayout1;
    private TabLayout tabLayout2;
    /**
     * Typed model parsed from the response by startConverter; setTabs reads it again to build each
     * side's table and does nothing while it is null.
     */
    private Object parsedData;
    /**
     * Rows for the current grouping and side; it starts as an empty list so setAdapterItems has a
     * list before the first conversion.
     */
    private ArrayList<StandingsAdapter.StandingsRow> convertedData = new ArrayList<>();

    /**
     * The ids reach this fragment only through these arguments: onCreate reads them with
     * requireArguments, which throws when no arguments were set.
     */
    public static MatchChildStandingsFragment getInstance(String matchId, String stageId, String team1Id, String team2Id) {
        MatchChildStandingsFragment fragment = new MatchChildStandingsFragment();
        Bundle args = new Bundle();
        args.putString(Argument.ARG_MATCH_ID, matchId);
        args.putString(Argument.ARG_STAGE_ID, stageId);
        args.putString(Argument.ARG_TEAM_1_ID, team1Id);
        args.putString(Argument.ARG_TEAM_2_ID, team2Id);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter createRecycleAdapter() {
        return new StandingsAdapter();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_custom_stage_soccer;
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.standings).toUpperCase();
    }

    /**
     * Both switches start with all three buttons unselected; only the level-2 switch gets a
     * listener, so nothing here reacts to the level-1 switch.
     */
    @Override
    public void initViews() {
        super.initViews();
        tabLayout1 = setTabsWithoutViewpager(R.id.switchLayoutLevel1, 1);
        setButtonState(tabLayout1, 0, false);
        setButtonState(tabLayout1, 1, false);
        setButtonState(tabLayout1, 2, false);

        tabLayout2 = setTabsWithoutViewpager(R.id.switchLayoutLevel2, 1);
        setButtonState(tabLayout2, 0, false);
        setButtonState(tabLayout2, 1, false);
        setButtonState(tabLayout2, 2, false);

        tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index is kept apart from the side code so setTabs can re-highlight the
                // same button after the next conversion.
                state.tableTypeLevel2Position = tab.getPosition();
                switch (tab.getPosition()) {
                    case 0: {
                        setButtonState(tabLayout2, 0, true);
                        setButtonState(tabLayout2, 1, false);
                        setButtonState(tabLayout2, 2, false);
                        switchLevel2Table(StageTableConverter.Side.TOTAL);
                        break;
                    }
                    case 1: {
                        setButtonState(tabLayout2, 0, false);
                        setButtonState(tabLayout2, 1, true);
                        setButtonState(tabLayout2, 2, false);
                        switchLevel2Table(StageTableConverter.Side.HOME);
                        break;
                    }
                    case 2: {
                        setButtonState(tabLayout2, 0, false);
                        setButtonState(tabLayout2, 1, false);
                        setButtonState(tabLayout2, 2, true);
                        switchLevel2Table(StageTableConverter.Side.AWAY);
                        break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    @Override
    public State getNewState() {
        return new State();
    }

    @Override
    public void setDataIntoViews() {
        super.setDataIntoViews();
        // data stays null until a response has arrived, so binding is skipped until then.
        if (data != null) {
            setAdapter();
        }
    }

    @Override
    public boolean isConvertInNewThread() {
        return true;
    }

    @Override
    public void startConverter() {
        // The model class is chosen by the active sport, so this parsing serves any sport that
        // SportModelClasses maps.
        parsedData = GsonWrapper.getInstance().fromJson((String) data, SportModelClasses.getStageModelClass(getActiveSport()));
        // Grouping and side are read from the codes in State, so a side stored by
        // switchLevel2Table is used for the rows built here on the next conversion.
        convertedData = SportConverters.convertStageTables(
                getActiveSport(),
                parsedData,
                StageTableConverter.Grouping.fromCode(state.tableTypeLevel1),
                StageTableConverter.Side.fromCode(state.tableTypeLevel2),
                team1Id, team2Id);
    }

    @Override
    public void finishedConverter() {
        super.finishedConverter();
        setTabs();
    }

    @Override
    public String getEndpointUrl() {
        // Only SOCCER has an endpoint, built from the user id, the sport slug and stageId; any
        // other active sport gets null.
        Sport activeSport = getActiveSport();
        switch (activeSport) {
            case SOCCER: {
                return "https://api.matchfeed.example/v1/" + SearchUrls.getUserId() + "/stage/lg/" + SearchUrls.sportSlug(activeSport) + "/" + stageId;
            }
        }
        return null;
    }

    /**
     * Each side is converted only to learn whether it has rows, and the three lists are then
     * dropped. A tab is enabled when its list is non-null and non-empty, and count tallies enabled
     * tabs: with rows for TOTAL and HOME only, count is 2 and the switch shows; with rows for
     * TOTAL only, count is 1 and it is hidden.
     */
    private void setTabs() {
        // Returns without changes when there is no parsed model or either switch has not been
        // created.
        if (parsedData == null || tabLayout1 == null || tabLayout2 == null) {
            return;
        }
        ArrayList<StandingsAdapter.StandingsRow> total = SportConverters.convertStageTables(
                getActiveSport(),
                parsedData,
                StageTableConverter.Grouping.fromCode(state.tableTypeLevel1),
                StageTableConverter.Side.TOTAL,
                team1Id, team2Id);
        ArrayList<StandingsAdapter.StandingsRow> home = SportConverters.convertStageTables(
                getActiveSport(),
                parsedData,
                StageTableConverter.Grouping.fromCode(state.tableTypeLevel1),
                StageTableConverter.Side.HOME,
                team1Id, team2Id);
        ArrayList<StandingsAdapter.StandingsRow> away = SportConverters.convertStageTables(
                getActiveSport(),
                parsedData,
                StageTableConverter.Grouping.fromCode(state.tableTypeLevel1),
                StageTableConverter.Side.AWAY,
                team1Id, team2Id);

        final boolean totalEnabled = total != null && !total.isEmpty();
        final boolean homeEnabled = home != null && !home.isEmpty();
        final boolean awayEnabled = away != null && !away.isEmpty();

        int count = 0;

        setTab(tabLayout2, 0, getLocaleString(R.string.total).toUpperCase(), totalEnabled);
        if (totalEnabled) {
            count++;
        }

        setTab(tabLayout2, 1, getLocaleString(R.string.home).toUpperCase(), homeEnabled);
        if (homeEnabled) {
            count++;
        }

        setTab(tabLayout2, 2, getLocaleString(R.string.away).toUpperCase(), awayEnabled);
        if (awayEnabled) {
            count++;
        }

        // Re-highlights the tab last chosen by the user, index 0 on a fresh State.
        setButtonState(tabLayout2, state.tableTypeLevel2Position, true);
        // The level-1 switch is never shown; level 2 only when more than one table has rows.
        tabLayout1.setVisibility(View.GONE);
        tabLayout2.setVisibility(count <= 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Stores the side code that startConverter reads, rebinds the adapter with the current
     * convertedData and scrolls back to the top.
     */
    private void switchLevel2Table(StageTableConverter.Side side) {
        state.tableTypeLevel2 = side.code;
        setAdapter();
        scrollOnTop();
    }

    @NonNull
    @Override
    public String getNoDataText() {
        return getLocaleString(R.string.no_tables);
    }

    @NonNull
    @Override
    public Screen getScreen() {
        return Screen.DETAIL_MATCH_STANDINGS;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchId = requireArguments().getString(Argument.ARG_MATCH_ID);
        stageId = requireArguments().getString(Argument.ARG_STAGE_ID);
        team1Id = requireArguments().getString(Argument.ARG_TEAM_1_ID);
        team2Id = requireArguments().getString(Argument.ARG_TEAM_2_ID);
    }

    @Override
    public void setAdapterItems() {
        ((StandingsAdapter) recycleAdapter).setItems(convertedData);
    }

    /**
     * No reload happens here: a RefreshAction carrying this fragment's class is posted on the
     * default EventBus for a subscriber to act on.
     */
    @Override
    public void pullToRefreshData() {
        EventBus.getDefault().post(new RefreshAction(getClass()));
    }

    /**
     * View state: tableTypeLevel2Position is the selected level-2 tab index, 0 to 2, and the two
     * Integer fields are codes passed to Grouping.fromCode and Side.fromCode.
     */
    public static class State extends BaseState {
        public int tableTypeLevel2Position = 0;
        public Integer tableTypeLevel1 = 1;
        public Integer tableTypeLevel2 = 3;

        public State() {
        }
    }
}
