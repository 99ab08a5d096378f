/*
 * Shows the live matches of the active sport. getEndpointUrl builds a live URL for soccer and
 * tennis and returns null for other sports. The list adapter is picked per sport with the LIVE
 * screen type, the view-model class is LiveScoresConverter, and setAdapterItems passes this.data
 * to the MatchListAdapter. initViews shows a search icon, and onStart emits LIVE on the
 * bottom-menu channel.
 */
package com.torvavan.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.torvavan.R;
import com.torvavan.app.App;
import com.torvavan.data.enums.internal.list.BottomMenuListEnum;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseListAdapterFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Sport;

import app.listeners.FeedbackClickListener;
import app.services.FragmentNavigator;
import app.sport.SportAdapterFactory;
import app.converters.LiveScoresConverter;
import favourites.api.SearchUrls;

import java.util.ArrayList;

import theme.DarkModeChecker;

import viewmodel.BaseViewModel;

import matches.MatchListAdapter;

public class LiveFragment extends BaseListAdapterFragment<LiveFragment.State> {

    @Override
    public ListAdapter createListAdapter() {
        // Unlike the favourites list, no item listener is passed, so the params carry null.
        return SportAdapterFactory.createAdapter(getActiveSport(), new MatchListAdapter.MatchAdapterParams( getMainActivity(), MatchScreenType.LIVE, null));
    }

    @Override
    public String getEndpointUrl() {
        Sport activeSport = getActiveSport();
        // Soccer and tennis both give the base URL, then the user id, then "/matches/", then the
        // sport slug, then "/live"; any other sport returns null.
        switch (activeSport) {
            case SOCCER:
            case TENNIS:
                return "https://api.sportsfeed.example/v1/" + SearchUrls.getUserId() + "/matches/" + SearchUrls.sportSlug(activeSport) + "/live";
        }

        return null;
    }

    @Override
    public String getNoDataText() {
        // The no-data message has a separate wording when DarkModeChecker.isBookmarkOnly() is
        // true.
        return getLocaleString(DarkModeChecker.isBookmarkOnly() ? R.string.no_matches_in_live_only_bookmark : R.string.no_matches_in_live);
    }

    @Override
    public Screen getScreen() {
        return Screen.LIVE;
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public ToolbarNavigationState getToolbarNavigationState() {
        return ToolbarNavigationState.MAIN_MENU;
    }

    @Override
    public String getToolbarTitle() {
        return getLocaleString(R.string.bottom_menu_live);
    }

    @Override
    public Class<? extends BaseViewModel> getViewModelClass() {
        return LiveScoresConverter.class;
    }

    @Override
    public void initViews() {
        super.initViews();
        View searchImageView = this.rootView.findViewById(R.id.searchImageView);
        // Runs after super.initViews so rootView is available; clicks go to
        // FeedbackClickListener.LIVE_LISTENER.
        searchImageView.setOnClickListener(FeedbackClickListener.LIVE_LISTENER);
        searchImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Emitted after super.onStart, each time the fragment starts, marking LIVE as the current
        // bottom-menu entry.
        App.getInstance().getAppData().onBottomMenuListChanged.emit(BottomMenuListEnum.LIVE);
    }

    @Override
    public void setAdapterItems() {
        ((MatchListAdapter)this.listAdapter).updateItems((ArrayList) this.data);
    }

    @Override
    public State getNewState() {
        return new State();
    }

    /**
     * The clicked view is not used; this opens search through FragmentNavigator.
     */
    public static void onSearchClick(View v) {
        FragmentNavigator.getInstance().openSearch();
    }

    public static class State extends BaseState {
    }
}
