/*
 * Shows a match's comments in a list with two tabs that switch between the full comment feed and
 * highlights. setDataThread stores the match model and posts an AppInitRunnable on the main
 * looper, and isConvertInNewThread asks for the conversion off the main thread. startConverter
 * turns the stored type number into a CommentType and fills convertedData, which setAdapterItems
 * hands to the CommentItems adapter. finishedConverter then shows or hides the tab bar depending
 * on whether the model has comments. Selecting a tab writes its position and type into State and
 * re-renders the list.
 */
package com.torvavan.ui.fragment.sport.soccer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.torvavan.R;
import com.torvavan.data.models.backend.sport.soccer.SoccerMatchDetailModel;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.fragment.base.BaseTabRecyclerAdapterFragment;
import com.mivenix.favourites.enums.Screen;

import java.util.ArrayList;

import recycler.BaseRecyclerAdapter;

import app.prefs.CommentItems;

import app.database.AppInitRunnable;

import comments.CommentsUtils;

import app.sport.SportConverters;

import org.greenrobot.eventbus.EventBus;

public class MatchChildCommentsFragment extends BaseTabRecyclerAdapterFragment<MatchChildCommentsFragment.State> {

    /**
     * Saved per-fragment state: the selected tab index and the comment type number, where 1 means
     * full comments and 2 means highlights.
     */
    public static class State extends BaseState {

        public int tabLayoutPosition = DEFAULT_VALUE;
        public Integer type = 1;

    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Bound to the main looper, so the runnable posted by setDataThread runs on the main thread
     * whichever thread calls it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private TabLayout tabLayout;
    private View appBarLayout;

    /**
     * Replaced as a whole by each conversion and read by setAdapterItems.
     */
    private ArrayList<CommentItems.CommentItem> convertedData = new ArrayList<>();
    private String matchId;

    /**
     * The match id goes into the arguments bundle so that onCreate can read it back, including
     * after the fragment is recreated.
     */
    public static MatchChildCommentsFragment getInstance(String matchID) {
        MatchChildCommentsFragment fragment = new MatchChildCommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Argument.ARG_MATCH_ID, matchID);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Relies on appBarLayout, which is assigned in initViews, and is called from finishedConverter
     * once data has been converted.
     */
    private void setTabBarVisibility() {
        if(CommentsUtils.hasCommentsData(data)) {
            appBarLayout.setVisibility(View.VISIBLE);
        } else {
            appBarLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Storing type.value means the next startConverter picks the matching comment set, and
     * scrollOnTop resets the list to its start.
     */
    private void switchType(final CommentsUtils.CommentType type) {
        state.type = type.value;
        setAdapter();
        scrollOnTop();
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public State getNewState() {
        return new State();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_custom_match_comments;
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.comments).toUpperCase();
    }

    @Override
    public void pullToRefreshData() {
        EventBus.getDefault().post(new RefreshAction(this.getClass()));
    }

    @Override
    public Screen getScreen() {
        return Screen.DETAIL_MATCH_COMMENTS;
    }

    @Override
    public void initViews() {
        super.initViews();

        // Both buttons start inactive, and the listener is registered before the tabs are titled;
        // only the saved position's button is set active at the end.
        appBarLayout = rootView.findViewById(R.id.appBarLayout);
        tabLayout = setTabsWithoutViewpager(R.id.tabLayout, 1);
        setButtonState(tabLayout, 0,false);
        setButtonState(tabLayout, 1,false);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Saving the position lets initViews restore the active button after recreation.
                state.tabLayoutPosition = tab.getPosition();
                switch(tab.getPosition()) {
                    case 0:
                        setButtonState(tabLayout, 0,true);
                        setButtonState(tabLayout, 1,false);
                        switchType(CommentsUtils.CommentType.COMMENTS);
                        break;
                    case 1:
                        setButtonState(tabLayout, 0,false);
                        setButtonState(tabLayout, 1,true);
                        switchType(CommentsUtils.CommentType.HIGHLIGHT);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab p0) {}

            @Override
            public void onTabReselected(TabLayout.Tab p0) {}
        });

        setTab(tabLayout,0, getLocaleString(R.string.comments_full).toUpperCase(), true);
        setTab(tabLayout,1, getLocaleString(R.string.comments_highlights).toUpperCase(), true);
        setButtonState(tabLayout, state.tabLayoutPosition,true);
    }

    @Override
    public BaseRecyclerAdapter createRecycleAdapter() {
        return new CommentItems();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments are set, so the fragment has to be built
        // through getInstance.
        matchId = requireArguments().getString(Argument.ARG_MATCH_ID);
    }

    @Override
    public void setAdapterItems() {
        ((CommentItems) recycleAdapter).setItems(convertedData);
    }

    @Override
    public void setDataIntoViews() {
        super.setDataIntoViews();
        setAdapter();
    }

    public void setDataThread(SoccerMatchDetailModel data) {
        this.data = data;
        // The model is assigned before posting, so the runnable sees the new data.
        handler.post(new AppInitRunnable(this));
    }

    @Override
    public void startConverter() {
        // the stored type number selects which comments are converted
        this.convertedData = SportConverters.convertComments(getActiveSport(), data, matchId,switch (state.type) {
            // With the default type 1, the full comments are converted; selecting the second tab
            // stores 2, which yields HIGHLIGHT.
            case 1:
                yield CommentsUtils.CommentType.COMMENTS;
            case 2:
                yield CommentsUtils.CommentType.HIGHLIGHT;
            default:
                yield null;
        });
    }

    @Override
    public void finishedConverter() {
        super.finishedConverter();
        // Visibility is decided only after the base class has finished handling the converted
        // data.
        setTabBarVisibility();
    }

    @Override
    public boolean isConvertInNewThread() {
        return true;
    }
}
