/*
 * Shows one stage's draw one round at a time, with a tab per round type. Tabs are built once, when
 * data first reaches setAdapterItems, and the app bar and list stay invisible until the posted
 * revealTabs runs. Selecting a tab stores its index and round type in State and redraws the list.
 * The adapter's moveLeft and moveRight callbacks step to the neighbouring round, record the teams
 * to highlight and scroll the list to them.
 */
package com.torvavan.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.torvavan.R;
import com.torvavan.data.models.backend.child.Draw;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseTabLayoutFragment;

import java.util.List;

import adapter.BaseRecycleAdapter;

import app.prefs.DrawRecycleAdapter;

import app.sport.SportModelClasses;
import app.sport.SportApiUrls;
import app.sport.SportConverters;

import base.BaseManager;

import app.listitems.StageDrawConverter;

import app.time.RecyclerViewUtils;

@Deprecated
public class StageChildDrawV1Fragment extends BaseTabLayoutFragment<StageChildDrawV1Fragment.State> {

    private String stageId;
    /**
     * Round types in tab order; index i here is tab i. It is cleared in onDestroyView so that a
     * recreated view builds its tabs again.
     */
    private List<Integer> roundTypes;
    private TabLayout tabLayout;
    private View appBarLayout;
    /**
     * Set to false by move so that the tab selection it triggers keeps the highlight IDs;
     * setAdapterItems sets it back to true.
     */
    private boolean allowResetHighlight = true;
    private String highlightTeam1Id = null;
    private String highlightTeam2Id = null;
    private String highlightTeam3Id = null;
    private String highlightTeam4Id = null;

    /**
     * The stage ID travels in the arguments bundle, where onCreate reads it back.
     */
    public static StageChildDrawV1Fragment getInstance(String stageId)
    {
        StageChildDrawV1Fragment fragment = new StageChildDrawV1Fragment();

        Bundle bundle = new Bundle();
        bundle.putString(Argument.ARG_STAGE_ID, stageId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_custom_stage_draw_v1;
    }

    @Override
    public void initViews()
    {
        super.initViews();

        appBarLayout = rootView.findViewById(R.id.appBarLayout);
        // Both views stay invisible until revealTabs, which runs only once setRoundTypes has
        // created at least one tab.
        appBarLayout.setVisibility(View.INVISIBLE);

        recyclerView.setVisibility(View.INVISIBLE);
        RecyclerViewUtils.setTopPadding(recyclerView, 10);

        tabLayout = setTabsWithoutViewpager(R.id.tabLayout, 0);

        // When data is already present, for example after the view is recreated, the list is
        // filled at once; otherwise blockAutoUpdate(false) is called, whereas setAdapterItems ends
        // with blockAutoUpdate().
        if(isAdded() && data != null)
        {
            setAdapterItems();
        }
        else
        {
            blockAutoUpdate(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = requireArguments();
        stageId = b.getString(Argument.ARG_STAGE_ID);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        roundTypes = null;
    }

    @Override
    public BaseRecycleAdapter<?> createRecycleAdapter() {
        return new DrawRecycleAdapter(new DrawRecycleAdapter.DrawAdapterListener() {
            @Override
            public void moveLeft(DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry match) {
                // indexOf gives -1 when the current round is not in the list, and the > 0 check
                // then does nothing. With rounds [A, B, C] and B current, the index is 1 and the
                // move goes to A at 0.
                int currentPos = roundTypes.indexOf(state.roundType);

                if(currentPos > 0)
                {
                    // The old tab's button is switched off here because state.tabPosition changes
                    // on the next line, before the tab selection runs.
                    setButtonState(tabLayout, state.tabPosition, false);
                    // Updates tabPosition and roundType together, keeping the two in step.
                    state.roundType = roundTypes.get(state.tabPosition = currentPos-1);
                    highlightTeam1Id = match.firstTeamId;
                    highlightTeam2Id = match.secondTeamId;
                    // A move left carries the two teams of one entry; a move right carries two
                    // entries, or four teams.
                    highlightTeam3Id = null;
                    highlightTeam4Id = null;

                    move(match, match);
                }
            }
            @Override
            public void moveRight(DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry match1, DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry match2) {
                int currentPos = roundTypes.indexOf(state.roundType);

                // With rounds [A, B, C] and C current, index 2 is not below 2, so nothing moves.
                if(currentPos < roundTypes.size()-1)
                {
                    setButtonState(tabLayout, state.tabPosition, false);
                    state.roundType = roundTypes.get(state.tabPosition = currentPos+1);
                    highlightTeam1Id = match1.firstTeamId;
                    highlightTeam2Id = match1.secondTeamId;
                    highlightTeam3Id = match2.firstTeamId;
                    highlightTeam4Id = match2.secondTeamId;

                    move(match1, match2);
                }
            }
        });
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public StageChildDrawV1Fragment.State getNewState() {
        return new StageChildDrawV1Fragment.State();
    }

    public static class State extends BaseState
    {
        public Integer tabPosition = 0;
        public Integer roundType;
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
    public String getFragmentTitle() {
        return BaseManager.getString(R.string.draw).toUpperCase();
    }

    @Override
    public String getNoDataText() {
        return getLocaleString(R.string.no_draws);
    }

    @Override
    public void pullToRefreshData() {
        makeFakeRefresh();
    }

    @Override
    public void setAdapterItems() {
        // setRoundTypes must run first so that roundTypes and state.roundType exist. The two flags
        // tell the adapter whether an earlier or later round exists: with three rounds at tab 0
        // they are false and true.
        setRoundTypes();
        ((DrawRecycleAdapter)recycleAdapter).setItems(SportConverters.convertStageDraws(getActiveSport(), data, stageId, state.roundType, null), state.tabPosition > 0, state.tabPosition < roundTypes.size()-1);

        allowResetHighlight = true;
        blockAutoUpdate();
    }

    private void revealTabs()
    {
        // Posted from setRoundTypes so it runs after the new tabs are laid out, and scrolls the
        // tab strip to the saved position before showing the views.
        tabLayout.setScrollPosition(state.tabPosition, 0, true, true);
        appBarLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void move(DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry match1, DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry match2)
    {
        // selectTab can fire onTabSelected, which reloads the list and scrolls to the top; the
        // scroll below then replaces that top scroll.
        allowResetHighlight = false;
        TabLayout.Tab tab = tabLayout.getTabAt(state.tabPosition);
        tabLayout.selectTab(tab, true);

        // When no position is found for the teams, the list falls back to the top.
        Integer position = StageDrawConverter.getTeamPosition(data, match1, match2, state.roundType);

        if(position != null)
        {
            recyclerView.scrollToPosition(position);
        }
        else
        {
            scrollOnTop();
        }
    }

    private void setRoundTypes()
    {
        // Runs once per view, so later data updates with roundTypes already set keep the existing
        // tabs and listener.
        if(roundTypes == null && data != null)
        {
            roundTypes = StageDrawConverter.getRoundTypes(data, stageId, null);
            // Keeps a round type restored in state, otherwise takes the first round, or null when
            // there are no rounds.
            state.roundType = state.roundType != null ? state.roundType : !roundTypes.isEmpty() ? roundTypes.get(0) : null;

            if(!roundTypes.isEmpty())
            {
                for(int i = 0; i < roundTypes.size(); i++)
                {
                    Integer roundType = roundTypes.get(i);

                    TabLayout.Tab newTab = tabLayout.newTab();
                    newTab.setText(Draw.getRoundTypeTextValue(roundType));
                    // Only the first tab added is selected, since the count is zero only then.
                    tabLayout.addTab(newTab, tabLayout.getTabCount() == 0);

                    setTabState(tabLayout, i, false);
                }

                tabLayout.post(this::revealTabs);
                // The tab listener is attached only after all tabs exist, so selecting the first
                // tab during creation does not run onTabSelected. Clearing first drops any
                // listener registered earlier on this TabLayout.
                tabLayout.clearOnTabSelectedListeners();

                TabLayout.OnTabSelectedListener stageChangeListener = new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // A tab's position maps straight to an index in roundTypes, because tabs
                        // were added in list order.
                        state.roundType = roundTypes.get(state.tabPosition = tab.getPosition());
                        setButtonState(tabLayout, state.tabPosition, true);

                        if(allowResetHighlight)
                        {
                            highlightTeam1Id = null;
                            highlightTeam2Id = null;
                            highlightTeam3Id = null;
                            highlightTeam4Id = null;
                        }

                        setAdapterItems();
                        scrollOnTop();
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        setButtonState(tabLayout, state.tabPosition, false);
                    }
                };

                tabLayout.addOnTabSelectedListener(stageChangeListener);

                // The first tab was selected before the listener existed, so its button is
                // switched on here by hand.
                setButtonState(tabLayout, state.tabPosition, true);
            }
        }
    }

}
