/*
 * Shows one stage's draw as a recycler list that two tab rows filter: match types in tabLayout1
 * and round types in tabLayout2. Each setAdapterItems pass first builds the match tabs once per
 * view, then builds the round tabs for the selected match tab, then converts the data into rows
 * for the chosen round. Picking a match tab clears roundTypes so the round tabs are rebuilt. The
 * adapter's moveLeft and moveRight callbacks step to the neighbouring round, store the team ids to
 * highlight and scroll to their row. Chosen types and tab positions live in State, while the type
 * lists are cached per view.
 */
package com.torvavan.ui.fragment;

import app.database.AppInitRunnable;
import android.os.Bundle;
import android.view.View;

import app.listitems.StageDrawConverter;
import app.log.AppLogger;
import app.prefs.DrawRecycleAdapter;
import app.sport.SportApiUrls;
import app.sport.SportConverters;
import app.sport.SportModelClasses;
import app.time.RecyclerViewUtils;

import com.google.android.material.tabs.TabLayout;
import com.torvavan.R;
import com.torvavan.data.models.backend.child.Draw;
import com.torvavan.data.models.backend.child.StageDrawV2Model;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseTabRecyclerAdapterFragment;
import com.mivenix.favourites.enums.Screen;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseRecyclerAdapter;

public class StageChildDrawV2AdapterFragment extends BaseTabRecyclerAdapterFragment<StageChildDrawV2AdapterFragment.State> {
    
    /**
     * Looked up in initViews and hidden there; showRoundTypeTabs makes it visible again together
     * with the recycler.
     */
    private View appBarLayout;
    /**
     * False from move() until the next setAdapterItems finishes, so tab listeners fired by a move
     * keep the highlight ids instead of clearing them.
     */
    private boolean allowResetHighlight = true;
    /**
     * Cached tab values; null means the next setAdapterItems rebuilds that tab row.
     */
    private List<Integer> matchTypes, roundTypes;
    /**
     * stageId comes from the arguments in onCreate; the highlight ids are set by moveLeft and
     * moveRight and cleared by user tab picks.
     */
    private String stageId,
        highlightTeam1Id = null,
        highlightTeam2Id = null,
        highlightTeam3Id = null,
        highlightTeam4Id = null;
    private TabLayout tabLayout1, tabLayout2;

    /**
     * Stores stageId in the arguments bundle so that it survives recreation; onCreate reads it
     * back.
     */
    public static StageChildDrawV2AdapterFragment getInstance(String stageId){
        StageChildDrawV2AdapterFragment fragment = new StageChildDrawV2AdapterFragment();
        Bundle args = new Bundle();
        args.putString(Argument.ARG_STAGE_ID, stageId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs initViews to have run, since tabLayout2, appBarLayout and recyclerView are read here;
     * it scrolls the round row to the saved tab2Position with offset 0.
     */
    public static void showRoundTypeTabs(StageChildDrawV2AdapterFragment fragment){
        fragment.tabLayout2.setScrollPosition(fragment.state.tab2Position, 0f, true, true);
        fragment.appBarLayout.setVisibility(View.VISIBLE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public BaseRecyclerAdapter createRecycleAdapter(){
        return new DrawRecycleAdapter(
            new DrawRecycleAdapter.DrawAdapterListener() {
                @Override
                public void moveLeft(DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry entry) {
                    // If roundType is not in the list, indexOf gives -1, so this check fails, as
                    // it does at index 0, and nothing happens.
                    int currentPosition = StageChildDrawV2AdapterFragment.this.roundTypes.indexOf(StageChildDrawV2AdapterFragment.this.state.roundType);
                    if(currentPosition > 0) {
                        // Unmarks the old tab before tab2Position changes. Example: with
                        // roundTypes [A,B,C] and roundType B, currentPosition is 1, so
                        // tab2Position becomes 0 and roundType becomes A.
                        StageChildDrawV2AdapterFragment.this.setTabState(StageChildDrawV2AdapterFragment.this.tabLayout2, state.tab2Position, false);
                        StageChildDrawV2AdapterFragment.this.state.roundType = StageChildDrawV2AdapterFragment.this.roundTypes.get(StageChildDrawV2AdapterFragment.this.state.tab2Position = currentPosition - 1);
                        StageChildDrawV2AdapterFragment.this.highlightTeam1Id = entry.firstTeamId;
                        StageChildDrawV2AdapterFragment.this.highlightTeam2Id = entry.secondTeamId;
                        // A left move tracks only the entry's two teams, so the partner slots are
                        // cleared.
                        StageChildDrawV2AdapterFragment.this.highlightTeam3Id = null;
                        StageChildDrawV2AdapterFragment.this.highlightTeam4Id = null;
                        // The entry is passed as its own partner when looking up the target row.
                        StageChildDrawV2AdapterFragment.this.move(entry, entry);
                    }
                }

                @Override
                public void moveRight(DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry entry, DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry partner) {
                    int currentPosition = StageChildDrawV2AdapterFragment.this.roundTypes.indexOf(StageChildDrawV2AdapterFragment.this.state.roundType);
                    // With three rounds, positions 0 and 1 can move right and position 2 cannot;
                    // an index of -1 (round not found) passes and moves to index 0.
                    if(currentPosition < StageChildDrawV2AdapterFragment.this.roundTypes.size() - 1) {
                        StageChildDrawV2AdapterFragment.this.setTabState(StageChildDrawV2AdapterFragment.this.tabLayout2, state.tab2Position, false);
                        StageChildDrawV2AdapterFragment.this.state.roundType = StageChildDrawV2AdapterFragment.this.roundTypes.get(StageChildDrawV2AdapterFragment.this.state.tab2Position = currentPosition + 1);
                        StageChildDrawV2AdapterFragment.this.highlightTeam1Id = entry.firstTeamId;
                        StageChildDrawV2AdapterFragment.this.highlightTeam2Id = entry.secondTeamId;
                        StageChildDrawV2AdapterFragment.this.highlightTeam3Id = partner.firstTeamId;
                        StageChildDrawV2AdapterFragment.this.highlightTeam4Id = partner.secondTeamId;
                        StageChildDrawV2AdapterFragment.this.move(entry, partner);
                    }
                }
            }
        );
    }

    @Override
    public Class<?> getEndpointModel(){
        // The model class and URL below both depend on the active sport; the URL also needs
        // stageId from onCreate.
        return SportModelClasses.getStageDrawModelClass(this.getActiveSport());
    }

    @Override
    public String getEndpointUrl(){
        return SportApiUrls.getStageDrawUrl(this.getActiveSport(), this.stageId);
    }

    @Override
    public int getFragmentLayout(){
        return R.layout.fragment_custom_stage_draw_v2;
    }

    @Override
    public String getFragmentTitle(){
        return this.getLocaleString(R.string.draw).toUpperCase();
    }

    @Override
    public String getNoDataText(){
        return this.getLocaleString(R.string.no_draws);
    }
    
    @Override
    public Screen getScreen(){
        return Screen.DETAIL_STAGE_DRAW;
    }

    @Override
    public Class<State> getStateClass(){
        return State.class;
    }

    @Override
    public State getNewState(){
        return new State();
    }

    @Override
    public void initViews(){
        super.initViews();
        // hidden until the round tabs are set up
        this.appBarLayout = this.rootView.findViewById(R.id.appBarLayout);
        this.appBarLayout.setVisibility(View.INVISIBLE);
        this.recyclerView.setVisibility(View.INVISIBLE);
        RecyclerViewUtils.setTopPadding(recyclerView, 10);
        this.tabLayout1 = this.setTabsWithoutViewpager(R.id.tabLayout1, 0);
        this.tabLayout2 = this.setTabsWithoutViewpager(R.id.tabLayout2, 0);
        // If data is already held when the view is built, the list is filled at once; otherwise
        // blockAutoUpdate gets false, while setAdapterItems calls it with no argument after
        // filling.
        if(this.isAdded() && this.data != null){
            this.setAdapterItems();
        }else{
            this.blockAutoUpdate(false);
        }
    }

    private void move(DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry entry, DrawRecycleAdapter.DrawRow.DrawRowSlot.DrawTeamEntry partner){
        // Set before selectTab so that the round listener, if it fires, keeps the highlight ids;
        // its setAdapterItems call sets the flag back to true.
        this.allowResetHighlight = false;
        this.tabLayout2.selectTab(this.tabLayout2.getTabAt(this.state.tab2Position), true);
        // Finds the row of the entry/partner pair in the new round; when there is none, the list
        // scrolls to the top instead.
        Integer newPos = StageDrawConverter.getTeamPosition(this.data, entry, partner, this.state.roundType);
        if(newPos != null){
            this.recyclerView.scrollToPosition(newPos);
        }else{
            this.scrollOnTop();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, so instances should come from
        // getInstance.
        this.stageId = this.requireArguments().getString(Argument.ARG_STAGE_ID);
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Dropping both lists makes the next view rebuild its tabs, while State keeps the chosen
        // types and positions.
        this.matchTypes = null;
        this.roundTypes = null;
    }

    @Override
    public void pullToRefreshData(){
        // Pull-to-refresh does not reload the endpoint; makeFakeRefresh is used instead.
        this.makeFakeRefresh();
    }

    @Override
    public void setAdapterItems(){
        // Match types must come first, because the round types are computed from tab1Position.
        // Data must be non-null here, since roundTypes stays null otherwise and its size is read
        // below.
        this.setMatchTypes();
        // The two booleans passed next tell the adapter whether a round exists to the left and to
        // the right; e.g. with three rounds at tab2Position 2 they are true and false.
        this.setRoundTypes();
        ((DrawRecycleAdapter) this.recycleAdapter).setItems(
            SportConverters.convertStageDraws(this.getActiveSport(), this.data, this.stageId, this.state.roundType, this.state.tab1Position),
            this.state.tab2Position > 0,
            this.state.tab2Position < this.roundTypes.size() - 1
        );
        // Re-enables clearing of highlights now that the rows for any pending move are built.
        this.allowResetHighlight = true;
        this.blockAutoUpdate();
    }

    private void setMatchTypes(){
        // Runs once per view: later calls skip this while matchTypes is cached.
        if(this.matchTypes == null && this.data != null){
            ArrayList<Integer> types = new ArrayList<>();
            try{
                if(this.data instanceof StageDrawV2Model){
                    StageDrawV2Model model = (StageDrawV2Model) this.data;
                    // Mutates the model, dropping entries before the types are read.
                    StageDrawConverter.removeInvalidMatchesV2(model);
                    if(model.d != null && !model.d.isEmpty()){
                        for(StageDrawV2Model.D entry : model.d){
                            // Adds one tab value per entry with a non-null type id; values are not
                            // de-duplicated.
                            if(entry.eTypeId != null){
                                types.add(entry.eTypeId);
                            }
                        }
                    }
                }
            }catch(Exception e){
                // Any failure is logged with the stageId, and the types gathered so far are kept.
                AppLogger.recordError("StageDrawConverter", "getMatchTypes: " + this.stageId, e);
            }
            // Assigned even after a failure, so a broken model is not parsed again for this view.
            this.matchTypes = types;
            // A restored matchType wins; otherwise the first type is used, or null when the list
            // is empty.
            this.state.matchType = this.state.matchType != null ? this.state.matchType : this.matchTypes.isEmpty() ? null : this.matchTypes.get(0);
            // With zero or one type the row is hidden and no listener is installed.
            if(this.matchTypes.size() < 2){
                this.tabLayout1.setVisibility(View.GONE);
            }else{
                for(Integer matchType : this.matchTypes){
                    // The second argument is true only for the first tab added, so only it starts
                    // selected.
                    this.tabLayout1.addTab(this.tabLayout1.newTab().setText(StageDrawV2Model.getMatchTypeTextValue(matchType)), this.tabLayout1.getTabCount() == 0);
                }
                // Clearing first keeps listeners from piling up on repeated builds.
                this.tabLayout1.clearOnTabSelectedListeners();
                TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener(){
                    @Override
                    public void onTabSelected(TabLayout.Tab tab){
                        StageChildDrawV2AdapterFragment.this.state.matchType = StageChildDrawV2AdapterFragment.this.matchTypes.get(StageChildDrawV2AdapterFragment.this.state.tab1Position = tab.getPosition());
                        // Nulling roundTypes makes setRoundTypes rebuild the round row for the new
                        // match type.
                        StageChildDrawV2AdapterFragment.this.roundTypes = null;
                        StageChildDrawV2AdapterFragment.this.setTabState(StageChildDrawV2AdapterFragment.this.tabLayout1, state.tab1Position, true);
                        // Highlights survive only when the selection came from move().
                        if(StageChildDrawV2AdapterFragment.this.allowResetHighlight){
                            StageChildDrawV2AdapterFragment.this.highlightTeam1Id = null;
                            StageChildDrawV2AdapterFragment.this.highlightTeam2Id = null;
                            StageChildDrawV2AdapterFragment.this.highlightTeam3Id = null;
                            StageChildDrawV2AdapterFragment.this.highlightTeam4Id = null;
                        }
                        StageChildDrawV2AdapterFragment.this.setAdapterItems();
                        StageChildDrawV2AdapterFragment.this.scrollOnTop();
                    }
                    @Override
                    public void onTabUnselected(TabLayout.Tab tab){
                        // state.tab1Position still holds the old index here, since the unselect
                        // callback fires before onTabSelected updates it.
                        StageChildDrawV2AdapterFragment.this.setTabState(StageChildDrawV2AdapterFragment.this.tabLayout1, state.tab1Position, false);
                    }
                    @Override
                    public void onTabReselected(TabLayout.Tab tab){
                    }
                };
                this.tabLayout1.addOnTabSelectedListener(listener);

                // Every tab is first styled as unselected, then the saved position is marked.
                for(int ii = 0; ii < this.matchTypes.size(); ii++){
                    this.setTabState(this.tabLayout1, ii, false);
                }
                this.setTabState(this.tabLayout1, this.state.tab1Position, true);
            }
        }
    }

    private void setRoundTypes(){
        if(this.roundTypes == null && this.data != null){
            // Round types depend on the selected match tab position.
            this.roundTypes = StageDrawConverter.getRoundTypes(this.data, this.stageId, this.state.tab1Position);
            // A non-null roundType is kept, including one carried over from the previous match
            // type; otherwise the first round is used, or null.
            this.state.roundType = this.state.roundType != null ? this.state.roundType : this.roundTypes.isEmpty() ? null : this.roundTypes.get(0);
            if(!this.roundTypes.isEmpty()){
                // Old tabs are removed because this row is rebuilt after each match-type change.
                this.tabLayout2.removeAllTabs();
                for(Integer roundType : this.roundTypes){
                    this.tabLayout2.addTab(this.tabLayout2.newTab().setText(Draw.getRoundTypeTextValue(roundType)), this.tabLayout2.getTabCount() == 0);
                }
                // Runs AppInitRunnable on the UI thread after the current pass, once the new tabs
                // are added.
                this.tabLayout2.post(new AppInitRunnable(this));
                this.tabLayout2.clearOnTabSelectedListeners();
                TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener(){
                    @Override
                    public void onTabSelected(TabLayout.Tab tab){
                        // Saves the tapped index as tab2Position and looks up the matching round
                        // type.
                        StageChildDrawV2AdapterFragment.this.state.roundType = StageChildDrawV2AdapterFragment.this.roundTypes.get(StageChildDrawV2AdapterFragment.this.state.tab2Position = tab.getPosition());
                        StageChildDrawV2AdapterFragment.this.setTabState(StageChildDrawV2AdapterFragment.this.tabLayout2, state.tab2Position, true);
                        if(StageChildDrawV2AdapterFragment.this.allowResetHighlight){
                            StageChildDrawV2AdapterFragment.this.highlightTeam1Id = null;
                            StageChildDrawV2AdapterFragment.this.highlightTeam2Id = null;
                            StageChildDrawV2AdapterFragment.this.highlightTeam3Id = null;
                            StageChildDrawV2AdapterFragment.this.highlightTeam4Id = null;
                        }
                        StageChildDrawV2AdapterFragment.this.setAdapterItems();
                        StageChildDrawV2AdapterFragment.this.scrollOnTop();
                    }
                    @Override
                    public void onTabUnselected(TabLayout.Tab tab){
                        // As in the match row, tab2Position still holds the previous index at this
                        // point.
                        StageChildDrawV2AdapterFragment.this.setTabState(StageChildDrawV2AdapterFragment.this.tabLayout2, state.tab2Position, false);
                    }
                    @Override
                    public void onTabReselected(TabLayout.Tab tab){
                    }
                };
                this.tabLayout2.addOnTabSelectedListener(listener);

                // Same reset-then-mark styling as the match row, using tab2Position.
                for(int ii = 0; ii < this.roundTypes.size(); ii++){
                    this.setTabState(this.tabLayout2, ii, false);
                }
                this.setTabState(this.tabLayout2, this.state.tab2Position, true);
            }
        }
    }

    public static class State extends BaseState {

        /**
         * Both positions start at 0, and the types stay null until data picks them.
         */
        public Integer matchType, roundType, tab1Position = 0, tab2Position = 0;

        public State(){
        }
    }
}
