/*
 * Shows a sport stage's draw one round at a time, with one tab per round. The stage id passes
 * through the fragment arguments into the sport-specific draw URL and model. When data arrives,
 * setAdapterItems first builds the round list and tabs, once per view, and then converts the draw
 * for the selected round into DrawRecycleAdapter rows. Moving a team entry left or right in the
 * adapter switches to the neighbouring round tab and scrolls to that entry. The selected tab and
 * round live in State.
 */
package com.torvavan.ui.fragment;

import app.database.MainThreadActionRunnable;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.torvavan.R;
import com.torvavan.data.models.backend.child.Draw;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseTabRecyclerAdapterFragment;
import com.mivenix.favourites.enums.Screen;

import app.listitems.StageDrawConverter;
import app.prefs.DrawRecycleAdapter;
import base.BaseManager;
import recycler.BaseRecyclerAdapter;
import app.sport.SportApiUrls;
import app.sport.SportConverters;
import app.sport.SportModelClasses;
import app.time.RecyclerViewUtils;

import java.util.List;

@Deprecated
public class StageChildDrawV1AdapterFragment extends BaseTabRecyclerAdapterFragment<StageChildDrawV1AdapterFragment.State> {

    /**
     * False only while a move drives a tab change, so that change keeps the team ids the move set;
     * setAdapterItems sets it back to true.
     */
    private boolean allowResetHighlight = true;
    /**
     * Team ids recorded by the last left or right move; a tab change made by the user clears them.
     */
    private String highlightTeam1Id = null;
    private String highlightTeam2Id = null;
    private String highlightTeam3Id = null;
    private String highlightTeam4Id = null;

    private TabLayout tabLayout;

    private String stageId;
    /**
     * Round types found in the loaded draw, in tab order; null until data is converted, and null
     * again after the view is destroyed.
     */
    private List<Integer> roundTypes;

    private View appBarLayout;

    public static StageChildDrawV1AdapterFragment getInstance(String stageId) {
        StageChildDrawV1AdapterFragment fragment = new StageChildDrawV1AdapterFragment();

        Bundle args = new Bundle();
        args.putString(Argument.ARG_STAGE_ID, stageId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Class<?> getEndpointModel() {
        return SportModelClasses.getStageDrawModelClass(getActiveSport());
    }

    @Override
    public String getEndpointUrl() {
        return SportApiUrls.getStageDrawUrl(getActiveSport(), stageId);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_custom_stage_draw_v1;
    }

    @Override
    public String getNoDataText() {
        return getLocaleString(R.string.no_draws);
    }

    @Override
    public String getFragmentTitle() {
        return BaseManager.getString(R.string.draw).toUpperCase();
    }

    @Override
    public Screen getScreen() {
        return Screen.DETAIL_STAGE_DRAW;
    }

    @Override
    public Class<State> getStateClass() {
        return StageChildDrawV1AdapterFragment.State.class;
    }

    @Override
    public State getNewState() {
        return new State();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the id that getInstance stored; both getEndpointUrl and the draw conversion use
        // it.
        stageId = requireArguments().getString(Argument.ARG_STAGE_ID);
    }

    @Override
    public BaseRecyclerAdapter createRecycleAdapter() {
        return new DrawRecycleAdapter(new DrawRecycleAdapter.DrawAdapterListener() {
            @Override
            public void moveLeft(DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry teamEntry) {
                // indexOf relies on Integer equality; a round missing from the list gives -1,
                // which blocks a left move.
                final int currenRoundIndex = roundTypes.indexOf(state.roundType);
                if (currenRoundIndex > 0) {
                    setButtonState(tabLayout, state.tabPosition, false);
                    // Example with rounds [A, B, C] and B selected: index 1 becomes tab 0 and
                    // round A. The single entry is passed twice because a left move tracks only
                    // one entry.
                    state.roundType = roundTypes.get(state.tabPosition = currenRoundIndex - 1);
                    highlightTeam1Id = teamEntry.firstTeamId;
                    highlightTeam2Id = teamEntry.secondTeamId;
                    highlightTeam3Id = null;
                    highlightTeam4Id = null;
                    move(teamEntry, teamEntry);
                }
            }

            @Override
            public void moveRight(DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry teamEntry, DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry teamEntry2) {
                final int currenRoundIndex = roundTypes.indexOf(state.roundType);
                // Example with three rounds: index 1 moves to index 2, and at index 2 the move is
                // ignored. An index of -1 passes this check and moves to the first round.
                if (currenRoundIndex < roundTypes.size() - 1) {
                    setButtonState(tabLayout, state.tabPosition, false);
                    state.roundType = roundTypes.get(state.tabPosition = currenRoundIndex + 1);
                    highlightTeam1Id = teamEntry.firstTeamId;
                    highlightTeam2Id = teamEntry.secondTeamId;
                    highlightTeam3Id = teamEntry2.firstTeamId;
                    highlightTeam4Id = teamEntry2.secondTeamId;
                    move(teamEntry, teamEntry2);
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();

        appBarLayout = rootView.findViewById(R.id.appBarLayout);
        appBarLayout.setVisibility(View.INVISIBLE);
        // Both stay hidden until refreshAdapter makes them visible.
        recyclerView.setVisibility(View.INVISIBLE);

        RecyclerViewUtils.setTopPadding(recyclerView, 10);
        tabLayout = setTabsWithoutViewpager(R.id.tabLayout, 0);

        // When the view is recreated while data is still held, the list is filled at once;
        // otherwise blockAutoUpdate(false) is called.
        if (isAdded() && data != null) {
            setAdapterItems();
        } else {
            blockAutoUpdate(false);
        }
    }

    /**
     * Moves the tab indicator to the saved tab and reveals the app bar and list; initViews must
     * have set tabLayout and appBarLayout first.
     */
    public static void refreshAdapter(StageChildDrawV1AdapterFragment fragment) {
        fragment.tabLayout.setScrollPosition(fragment.state.tabPosition, 0.0F, true, true);

        fragment.appBarLayout.setVisibility(View.VISIBLE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * allowResetHighlight goes false before selectTab, whose listener runs setAdapterItems and
     * scrollOnTop for the new round. The scroll after it then replaces that jump to the top with
     * the matched row, or stays at the top when getTeamPosition finds no row.
     */
    private void move(DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry firstMoveTeamEntry, DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry secondTeamEntry) {
        allowResetHighlight = false;
        tabLayout.selectTab(tabLayout.getTabAt(state.tabPosition), true);

        Integer highlightPosition = StageDrawConverter.getTeamPosition(data, firstMoveTeamEntry, secondTeamEntry, state.roundType);
        if (highlightPosition != null) recyclerView.scrollToPosition(highlightPosition);
        else scrollOnTop();
    }

    @Override
    public void pullToRefreshData() {
        makeFakeRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing the rounds makes the next view's setRoundTypes rebuild its tabs on the new tab
        // layout.
        roundTypes = null;
    }

    @Override
    public void setAdapterItems() {
        // Must run first because it fills roundTypes, which the arrow flags below read. With four
        // rounds on tab 0, left is false and right is true; on tab 3, right is false.
        setRoundTypes();

        ((DrawRecycleAdapter) recycleAdapter).setItems(SportConverters.convertStageDraws(getActiveSport(), data, stageId, state.roundType, null), state.tabPosition > 0, state.tabPosition < roundTypes.size() - 1);
        allowResetHighlight = true;
        blockAutoUpdate();
    }

    private void setRoundTypes() {
        // Runs once per view: roundTypes stays set after the first call, so later setAdapterItems
        // calls do not add tabs again.
        if (this.roundTypes == null && data != null) {
            this.roundTypes = StageDrawConverter.getRoundTypes(data, stageId, null);

            // A round already kept in state is preserved; otherwise the first round is used, or
            // null when the draw has no rounds.
            state.roundType = state.roundType != null ? state.roundType : (this.roundTypes.isEmpty() ? null : this.roundTypes.get(0));

            if (!this.roundTypes.isEmpty()) {
                for (int i = 0; i < this.roundTypes.size(); i++) {
                    Integer roundType = this.roundTypes.get(i);
                    final TabLayout.Tab tabItem = tabLayout.newTab();
                    tabItem.setText(Draw.getRoundTypeTextValue(roundType));
                    tabLayout.addTab(tabItem);
                    setTabState(tabLayout, i, false);
                }

                // Posts a MainThreadActionRunnable for this fragment to the UI thread after all
                // tabs are added.
                tabLayout.post(new MainThreadActionRunnable(this));

                // Clearing first keeps exactly one selection listener on the tab layout.
                tabLayout.clearOnTabSelectedListeners();
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // A tab position maps directly onto a roundTypes index because tabs were
                        // added in list order.
                        state.roundType = roundTypes.get(state.tabPosition = tab.getPosition());
                        setButtonState(tabLayout, state.tabPosition, true);

                        if (allowResetHighlight) {
                            highlightTeam1Id = null;
                            highlightTeam2Id = null;
                            highlightTeam3Id = null;
                            highlightTeam4Id = null;
                        }

                        // Re-renders the new round and scrolls to the top; during a move, move's
                        // own scroll then overrides this.
                        setAdapterItems();
                        scrollOnTop();
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        setButtonState(tabLayout, state.tabPosition, false);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });

                // Marks the restored tab's button as selected once every tab exists.
                setButtonState(tabLayout, state.tabPosition, true);
            }
        }
    }

    /**
     * tabPosition defaults to the first tab; roundType stays null until setRoundTypes picks one.
     */
    public static class State extends BaseState {
        public Integer tabPosition = 0;
        public Integer roundType;
    }

}
