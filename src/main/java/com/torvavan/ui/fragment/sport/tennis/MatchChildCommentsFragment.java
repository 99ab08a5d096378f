/*
 * Shows a tennis match's comments in a recycler list with two tabs, full comments and highlights.
 * A parent hands in match data through setDataThread, which posts UI work to the main thread.
 * Conversion then runs off the main thread, and startConverter picks the comment kind from
 * State.type. Selecting a tab stores the tab position and type in State, rebuilds the adapter and
 * scrolls to the top. After each conversion the app bar is shown only when CommentsUtils reports
 * that the data needs the tab bar.
 */
package com.torvavan.ui.fragment.sport.tennis;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.torvavan.R;
import com.torvavan.data.models.backend.sport.tennis.TennisMatchDetailModel;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.fragment.base.BaseTabRecyclerAdapterFragment;
import com.mivenix.favourites.enums.Screen;

import app.database.UiActionRunnable;

import app.prefs.CommentItems;

import comments.CommentsUtils;

import recycler.BaseRecyclerAdapter;

import app.sport.SportConverters;

import java.util.ArrayList;

public class MatchChildCommentsFragment extends BaseTabRecyclerAdapterFragment<MatchChildCommentsFragment.State> {

    /**
     * Bound to the main looper so that setDataThread can be called from a background thread, as
     * the team page's data executor does.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private View appBarLayout;
    private TabLayout tabLayout;

    private String matchId;

    /**
     * Replaced as a whole by each startConverter run, and read by setAdapterItems.
     */
    private ArrayList<CommentItems.CommentItem> convertedData = new ArrayList<>();

    public static final int DEFAULT_INDEX = 0;

    /**
     * Putting the match id in the arguments bundle means onCreate can read it back after the
     * framework recreates the fragment.
     */
    public static MatchChildCommentsFragment getInstance(String matchId) {
        final MatchChildCommentsFragment fragment = new MatchChildCommentsFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(Argument.ARG_MATCH_ID, matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matchId = requireArguments().getString(Argument.ARG_MATCH_ID);
    }

    @Override
    public void initViews() {
        super.initViews();

        appBarLayout = rootView.findViewById(R.id.appBarLayout);

        tabLayout = setTabsWithoutViewpager(R.id.tabLayout, 1);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final int position = tab.getPosition();
                // Stores the position so that initViews can restore the selected look after the
                // fragment is recreated.
                state.tabLayoutPosition = position;

                // Only positions 0 and 1 are handled, and any other position only updates the
                // stored index.
                switch (position) {
                    case 0:
                        setTabState(tabLayout, 0, true);
                        setTabState(tabLayout, 1, false);
                        switchType(CommentsUtils.CommentType.COMMENTS);
                        break;
                    case 1:
                        setTabState(tabLayout, 0, false);
                        setTabState(tabLayout, 1, true);
                        switchType(CommentsUtils.CommentType.HIGHLIGHT);
                        break;
                }
            }
        });

        tabLayout.setVisibility(View.GONE);
        setTab(tabLayout, 0, getLocaleString(R.string.comments_full).toUpperCase(), true);
        setTab(tabLayout, 1, getLocaleString(R.string.comments_highlights).toUpperCase(), false);

        // Only marks the saved tab as selected. It does not call switchType, so the list kind
        // comes from the restored State.type.
        setTabState(tabLayout, state.tabLayoutPosition, true);
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.comments);
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_custom_match_comments;
    }

    @Override
    public Screen getScreen() {
        return Screen.DETAIL_MATCH_COMMENTS;
    }

    private void switchType(CommentsUtils.CommentType ct) {
        state.type = ct.value;

        // The adapter is rebuilt for the new kind, and the list is scrolled to the top so that it
        // starts from the first item.
        setAdapter();
        scrollOnTop();
    }

    @Override
    public void pullToRefreshData() {
        EventBus.getDefault().post(new RefreshAction(getClass()));
    }

    public void setDataThread(TennisMatchDetailModel data) {
        this.data = data;

        handler.post(new UiActionRunnable(this));
    }

    @Override
    public boolean isConvertInNewThread() {
        return true;
    }

    @Override
    public void startConverter() {
        // State.type 2 selects HIGHLIGHT and 1 selects COMMENTS. Any other value passes null as
        // the kind.
        convertedData = SportConverters.convertComments(getActiveSport(), data, matchId, state.type == 2 ? CommentsUtils.CommentType.HIGHLIGHT : (state.type == 1 ? CommentsUtils.CommentType.COMMENTS : null));
    }

    @Override
    public void finishedConverter() {
        super.finishedConverter();
        setTabBarVisibility();
    }

    @Override
    public void setDataIntoViews() {
        super.setDataIntoViews();
        setAdapter();
    }

    @Override
    public void setAdapterItems() {
        CommentItems recycleAdapter = (CommentItems) this.recycleAdapter;
        // If the converter returned null, the adapter keeps its previous items.
        if (convertedData != null) {
            recycleAdapter.items = convertedData;
            recycleAdapter.notifyDataSetChanged();
        }
    }

    private void setTabBarVisibility() {
        // Runs after each conversion, so the tab bar follows the latest data.
        appBarLayout.setVisibility(CommentsUtils.shouldShowTabBar(data) ? View.VISIBLE : View.GONE);
    }

    @Override
    public BaseRecyclerAdapter createRecycleAdapter() {
        return new CommentItems();
    }

    @Override
    public State getNewState() {
        return new State();
    }

    public static class State extends BaseState {

        public int tabLayoutPosition = DEFAULT_INDEX;

        /**
         * The default selects full comments, which matches tab 0, the default tab position.
         */
        public Integer type = 1;// CommentType.COMMENTS.typeId

    }

}
