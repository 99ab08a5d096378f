/*
 * Shows a soccer stage's standings table with two rows of tab buttons: one picks the grouping
 * (conference, division or league), the other picks the side (total, home or away). initViews
 * works out which tabs have data, picks a default grouping and wires the listeners. Each tab
 * switch writes the choice into State and rebuilds the adapter. startConverter builds the rows for
 * the grouping and side stored in State, and setAdapterItems hands them to the StandingsAdapter.
 * setDataThread stores raw data and posts setAdapterWithInit to the main thread, where isViewReady
 * decides whether the tabs must be built first.
 */
package com.torvavan.ui.fragment.sport.soccer;

import org.greenrobot.eventbus.EventBus;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.torvavan.R;
import com.torvavan.data.models.backend.sport.soccer.SoccerStageModel;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.fragment.base.BaseTabRecyclerAdapterFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Sport;

import java.util.ArrayList;

import theme.DarkModeChecker;

import app.log.AppLogger;

import recycler.BaseRecyclerAdapter;

import app.prefs.StandingsAdapter;

import app.listitems.StageTableConverter;

import app.sport.SportConverters;

public class StageChildStandingsFragment extends BaseTabRecyclerAdapterFragment<StageChildStandingsFragment.State> {
    private static final String TAG = "#StageChildStandingsFragment#";

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts as an empty list, so an adapter refresh before the first conversion shows no rows.
     */
    private ArrayList<StandingsAdapter.StandingsRow> convertedData = new ArrayList<>();
    private TabLayout tabLayout1, tabLayout2;

    /**
     * True only once initViews has fully built both tab rows for the current view;
     * setAdapterWithInit checks it before touching the tabs.
     */
    private boolean isViewReady = false;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_custom_stage_soccer;
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.standings).toUpperCase();
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public BaseRecyclerAdapter createRecycleAdapter() {
        return new StandingsAdapter();
    }

    @Override
    public void initViews() {
        super.initViews();

        // Returning here leaves isViewReady false, so each later setAdapterWithInit runs initViews
        // again until data arrives.
        if (data == null) return;

        // All three grouping buttons start unhighlighted; only the selected one is switched on
        // further down.
        tabLayout1 = setTabsWithoutViewpager(R.id.switchLayoutLevel1, 1);
        setButtonState(tabLayout1, 0, false);
        setButtonState(tabLayout1, 1, false);
        setButtonState(tabLayout1, 2, false);

        boolean hasConference;
        // A non-soccer model makes the cast throw ClassCastException; the catch logs it and treats
        // the stage as having no conference tables. The check passes only when some table has code
        // 10, 11 or 12.
        try {
            SoccerStageModel model = (SoccerStageModel) data;
            hasConference = model != null && model.league != null && model.league.tables != null
                    && !model.league.tables.isEmpty() && !model.noTable()
                    && StageTableConverter.hasTableWithCode(model.league.tables, 10, 11, 12);
        } catch (Exception e) {
            AppLogger.recordError("#StageTableConverter#", "isAnyConferenceAvailable: ", e);
            hasConference = false;
        }
        boolean hasDivision;
        try {
            SoccerStageModel model = (SoccerStageModel) data;
            // Same guards as the conference check, but looks for table codes 20, 21 or 22.
            hasDivision = model != null && model.league != null && model.league.tables != null
                    && !model.league.tables.isEmpty() && !model.noTable()
                    && StageTableConverter.hasTableWithCode(model.league.tables, 20, 21, 22);
        } catch (Exception e) {
            AppLogger.recordError("#StageTableConverter#", "isAnyDivisionAvailable: ", e);
            hasDivision = false;
        }
        final boolean hasLeague = StageTableConverter.isAnyLeagueAvailable(data);
        // Each default applies only while tableTypeLevel1 is still null, so the first available
        // grouping wins in the order conference, division, league. Example: with only division and
        // league tables, the code becomes 3 and the position 1. If nothing is available,
        // tableTypeLevel1 stays null.
        if (state.tableTypeLevel1 == null && hasConference) {
            state.tableTypeLevel1 = 2;
            state.tableTypeLevel1Position = 0;
        }
        if (state.tableTypeLevel1 == null && hasDivision) {
            state.tableTypeLevel1 = 3;
            state.tableTypeLevel1Position = 1;
        }
        if (state.tableTypeLevel1 == null && hasLeague) {
            state.tableTypeLevel1 = 1;
            state.tableTypeLevel1Position = 2;
        }
        setTab(tabLayout1, 0, getLocaleString(R.string.conference).toUpperCase(), hasConference);
        setTab(tabLayout1, 1, getLocaleString(R.string.division).toUpperCase(), hasDivision);
        setTab(tabLayout1, 2, getLocaleString(R.string.league).toUpperCase(), hasLeague);
        // The highlight follows tableTypeLevel1Position, which is set together with a default
        // tableTypeLevel1 code chosen above.
        setButtonState(tabLayout1, state.tableTypeLevel1Position, true);

        int availableLevel1 = 0;
        if (hasConference) availableLevel1++;
        if (hasDivision) availableLevel1++;
        if (hasLeague) availableLevel1++;

        // The grouping row is hidden unless at least two groupings exist. Example: league alone
        // gives a count of 1, so the row is GONE.
        tabLayout1.setVisibility(availableLevel1 > 1 ? View.VISIBLE : View.GONE);
        tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is kept in state so a later initViews highlights the same button.
                state.tableTypeLevel1Position = tab.getPosition();
                // Each case switches on only the tapped button and then rebuilds the table for
                // that grouping.
                switch (tab.getPosition()) {
                    case 0:
                        setButtonState(tabLayout1, 0, true);
                        setButtonState(tabLayout1, 1, false);
                        setButtonState(tabLayout1, 2, false);
                        switchLevel1Table(StageTableConverter.Grouping.CONFERENCE);
                        break;
                    case 1:
                        setButtonState(tabLayout1, 0, false);
                        setButtonState(tabLayout1, 1, true);
                        setButtonState(tabLayout1, 2, false);
                        switchLevel1Table(StageTableConverter.Grouping.DIVISION);
                        break;
                    case 2:
                        setButtonState(tabLayout1, 0, false);
                        setButtonState(tabLayout1, 1, false);
                        setButtonState(tabLayout1, 2, true);
                        switchLevel1Table(StageTableConverter.Grouping.LEAGUE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The side row starts with all three buttons off, like the grouping row.
        tabLayout2 = setTabsWithoutViewpager(R.id.switchLayoutLevel2, 1);
        setButtonState(tabLayout2, 0, false);
        setButtonState(tabLayout2, 1, false);
        setButtonState(tabLayout2, 2, false);

        try {
            // The catches cover toString on a null value. While tableTypeLevel1 is still null, the
            // second breadcrumb logs the text null instead.
            AppLogger.logBreadcrumb(TAG, Sport.SOCCER.name(), "totalAvailable DATA", data.toString());
        } catch (Exception e) {
            AppLogger.logBreadcrumb(TAG, Sport.SOCCER.name(), "totalAvailable DATA", "null");
        }
        try {
            AppLogger.logBreadcrumb(TAG, Sport.SOCCER.name(), "totalAvailable TableTypeLevel1", state.tableTypeLevel1.toString());
        } catch (Exception e) {
            AppLogger.logBreadcrumb(TAG, Sport.SOCCER.name(), "totalAvailable TableTypeLevel1", "null");
        }
        // Side availability is computed for the grouping stored in state at this point;
        // switchLevel1Table computes it again for a new grouping.
        final boolean totalAvailable = StageTableConverter.isLeagueAvailable(data, StageTableConverter.Grouping.fromCode(state.tableTypeLevel1), StageTableConverter.Side.TOTAL);
        final boolean homeAvailable = StageTableConverter.isLeagueAvailable(data, StageTableConverter.Grouping.fromCode(state.tableTypeLevel1), StageTableConverter.Side.HOME);
        final boolean awayAvailable = StageTableConverter.isLeagueAvailable(data, StageTableConverter.Grouping.fromCode(state.tableTypeLevel1), StageTableConverter.Side.AWAY);
        setTab(tabLayout2, 0, getLocaleString(R.string.total).toUpperCase(), totalAvailable);
        setTab(tabLayout2, 1, getLocaleString(R.string.home).toUpperCase(), homeAvailable);
        setTab(tabLayout2, 2, getLocaleString(R.string.away).toUpperCase(), awayAvailable);
        // Highlights the saved side position, which is 0 (Total) on a new State.
        setButtonState(tabLayout2, state.tableTypeLevel2Position, true);

        int availableLevel2 = 0;
        if (totalAvailable) availableLevel2++;
        if (homeAvailable) availableLevel2++;
        if (awayAvailable) availableLevel2++;

        // Hidden for the same reason as the grouping row: one or no side available leaves nothing
        // to choose.
        tabLayout2.setVisibility(availableLevel2 > 1 ? View.VISIBLE : View.GONE);
        tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is saved first, so the highlight survives a rebuild of the view
                // even if switchLevel2Table changes nothing visible.
                state.tableTypeLevel2Position = tab.getPosition();
                switch (tab.getPosition()) {
                    case 0:
                        setButtonState(tabLayout2, 0, true);
                        setButtonState(tabLayout2, 1, false);
                        setButtonState(tabLayout2, 2, false);
                        switchLevel2Table(StageTableConverter.Side.TOTAL);
                        break;
                    case 1:
                        setButtonState(tabLayout2, 0, false);
                        setButtonState(tabLayout2, 1, true);
                        setButtonState(tabLayout2, 2, false);
                        switchLevel2Table(StageTableConverter.Side.HOME);
                        break;
                    case 2:
                        setButtonState(tabLayout2, 0, false);
                        setButtonState(tabLayout2, 1, false);
                        setButtonState(tabLayout2, 2, true);
                        switchLevel2Table(StageTableConverter.Side.AWAY);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Set last, so a failure partway through setup leaves it false and setAdapterWithInit
        // retries initViews.
        isViewReady = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view needs its tab rows built again, so the next setAdapterWithInit calls
        // initViews.
        isViewReady = false;
    }

    /**
     * Only the raw data is stored here; conversion happens in startConverter. The runnable is
     * posted because it touches views.
     */
    public void setDataThread(Object data) {
        this.data = data;
        handler.post(() -> setAdapterWithInit());
    }

    @Override
    public void startConverter() {
        // Reads both choices from State, so a tab switch must update State before setAdapter
        // triggers a new conversion.
        convertedData = SportConverters.convertStageTables(getActiveSport(), data, StageTableConverter.Grouping.fromCode(state.tableTypeLevel1), StageTableConverter.Side.fromCode(state.tableTypeLevel2), "", "");
    }

    @Override
    public void setAdapterItems() {
        StandingsAdapter adapter = (StandingsAdapter) recycleAdapter;
        // A null result leaves the adapter's previous rows in place.
        if (convertedData != null) {
            adapter.items = convertedData;
            // The dark-mode flag is read again on every refresh, so a theme change shows on the
            // next update.
            adapter.darkMode = DarkModeChecker.isDarkMode();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setDataIntoViews() {
        super.setDataIntoViews();
        setAdapterWithInit();
    }

    public void setAdapterWithInit() {
        // The runnable posted from setDataThread can run after the fragment is detached; it then
        // does nothing.
        if (!isAdded()) {
            return;
        }
        // Builds the tabs before the first setAdapter on a new view. After that, initViews is
        // skipped so listeners are not added twice.
        if (!isViewReady) {
            initViews();
        }
        setAdapter();
    }

    @Override
    public boolean isConvertInNewThread() {
        // startConverter only reads data and state and assigns convertedData; it touches no views.
        return true;
    }

    @Override
    public Screen getScreen() {
        return Screen.DETAIL_STAGE_STANDINGS;
    }

    @Override
    public void pullToRefreshData() {
        EventBus.getDefault().post(new RefreshAction(getClass()));
    }

    @Override
    public State getNewState() {
        return new State();
    }

    /**
     * Only the side tabs' availability and visibility are recomputed. tableTypeLevel2 and its
     * highlighted button stay as they were.
     */
    private void switchLevel1Table(StageTableConverter.Grouping table) {
        state.tableTypeLevel1 = table.code;
        // The side tabs follow the new grouping, as initViews sets them for the first one.
        final boolean totalAvailable = StageTableConverter.isLeagueAvailable(data, table, StageTableConverter.Side.TOTAL);
        final boolean homeAvailable = StageTableConverter.isLeagueAvailable(data, table, StageTableConverter.Side.HOME);
        final boolean awayAvailable = StageTableConverter.isLeagueAvailable(data, table, StageTableConverter.Side.AWAY);
        setTab(tabLayout2, 0, getLocaleString(R.string.total).toUpperCase(), totalAvailable);
        setTab(tabLayout2, 1, getLocaleString(R.string.home).toUpperCase(), homeAvailable);
        setTab(tabLayout2, 2, getLocaleString(R.string.away).toUpperCase(), awayAvailable);
        tabLayout2.setVisibility((totalAvailable ? 1 : 0) + (homeAvailable ? 1 : 0) + (awayAvailable ? 1 : 0) > 1 ? View.VISIBLE : View.GONE);
        // The saved scroll state is skipped and the list moved to the top before setAdapter, so
        // the new table opens at its first row.
        shouldSaveRecyclerViewStateBeforeSet = false;
        scrollOnTop();
        setAdapter();
    }

    private void switchLevel2Table(StageTableConverter.Side table) {
        // Only the side code changes; the grouping stays as it is, and the list again opens at the
        // top.
        state.tableTypeLevel2 = table.code;
        shouldSaveRecyclerViewStateBeforeSet = false;
        scrollOnTop();
        setAdapter();
    }

    public static class State extends BaseState {
        /**
         * The positions are tab indexes used only for highlighting. The two Integer fields are the
         * codes passed to Grouping.fromCode and Side.fromCode; a null tableTypeLevel1 means
         * initViews has not chosen a grouping yet.
         */
        public int tableTypeLevel1Position = 0;
        public int tableTypeLevel2Position = 0;
        public Integer tableTypeLevel1 = null;
        public Integer tableTypeLevel2 = 3;
    }
}
