/*
 * Hosts the favourites screen as a view pager with a matches page and a teams page. Both child
 * fragments are created once in the constructor, and getPagerAdapter wraps them in a
 * CalendarPagerAdapter. For tennis the teams page is left out and showTabsForViewPager hides the
 * tabs, so only the matches list shows. The parent returns null for its endpoint model, URL and
 * screen. initViews shows a search icon, and onStart emits FAVOURITES on the bottom-menu channel.
 */
package com.torvavan.ui.fragment;

import android.view.View;

import com.torvavan.R;
import com.torvavan.app.App;
import com.torvavan.data.enums.internal.list.BottomMenuListEnum;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.enums.internal.type.TabModeType;
import com.torvavan.data.enums.internal.type.TabViewType;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseFragment;
import com.torvavan.ui.fragment.base.BaseViewPagerFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Sport;

import app.listeners.FooterClickListener;
import app.services.FragmentNavigator;

import java.util.ArrayList;

import pageradapters.CalendarPagerAdapter;

import pager.BasePagerAdapter;

public class FavouritesParentFragment extends BaseViewPagerFragment<FavouritesParentFragment.State> {
    /**
     * Final and built in the constructor, so every pager adapter built by getPagerAdapter reuses
     * these same two child instances.
     */
    private final FavouritesChildMatchesFragment favouritesChildMatchesFragment;
    private final FavouritesChildTeamsFragment favouritesChildTeamsFragment;

    public FavouritesParentFragment() {
        this.favouritesChildMatchesFragment = new FavouritesChildMatchesFragment();
        this.favouritesChildTeamsFragment = new FavouritesChildTeamsFragment();
    }

    @Override
    public BasePagerAdapter getPagerAdapter() {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(this.favouritesChildMatchesFragment);
        // Soccer gives two pages, matches then teams; tennis gives only the matches page, in line
        // with showTabsForViewPager.
        if (!getActiveSport().equals(Sport.TENNIS))
            fragments.add(this.favouritesChildTeamsFragment);
        return new CalendarPagerAdapter(this, fragments, TabViewType.ONLY_TEXT);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_view_pager_parent;
    }

    @Override
    public Class<?> getEndpointModel() {
        // Null here; the data comes from the child fragments, which each name their own endpoint.
        return null;
    }

    @Override
    public String getEndpointUrl() {
        return null;
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public TabModeType getTabLayoutType() {
        return TabModeType.MODE_FIXED_TAB_INDICATOR_FULL;
    }

    @Override
    public String getToolbarTitle() {
        return getLocaleString(R.string.bottom_menu_favourites);
    }

    @Override
    public Screen getScreen() {
        return null;
    }

    @Override
    public ToolbarNavigationState getToolbarNavigationState() {
        return ToolbarNavigationState.MAIN_MENU;
    }

    @Override
    public void initViews() {
        // Runs first because rootView is used right after to find the search icon.
        super.initViews();
        View searchImageView = this.rootView.findViewById(R.id.searchImageView);
        // A click on the icon goes to FooterClickListener.FAVOURITES_LISTENER, and the icon is
        // made visible on this screen.
        searchImageView.setOnClickListener(FooterClickListener.FAVOURITES_LISTENER);
        searchImageView.setVisibility(View.VISIBLE);
    }

    /**
     * The clicked view is not used; this opens search through FragmentNavigator.
     */
    public static void onSearchClick(View v) {
        FragmentNavigator.getInstance().openSearch();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Emitted after super.onStart, each time the fragment starts, marking FAVOURITES as the
        // current bottom-menu entry.
        App.getInstance().getAppData().onBottomMenuListChanged.emit(BottomMenuListEnum.FAVOURITES);
    }

    @Override
    public State getNewState() {
        return new State();
    }

    @Override
    public boolean showTabsForViewPager() {
        // Tabs are hidden for tennis, where the pager holds a single page.
        return !getActiveSport().equals(Sport.TENNIS);
    }

    public static class State extends BaseState {
    }
}
