/*
 * Shows a recycler list of categories for one country under the active sport. onCreate reads the
 * country ID from the required arguments. getEndpointUrl later combines that ID with the active
 * sport to pick a URL. MenuAllConverter is supplied as the view model class, and setAdapterItems
 * passes the loaded data to the MenuAllAdapter that createRecycleAdapter built.
 */
package com.torvavan.ui.fragment;

import android.os.Bundle;

import com.torvavan.R;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseRecycleViewFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Sport;

import java.util.ArrayList;

import helpers.UrlBuilder;

import viewmodel.BaseViewModel;

import app.converters.MenuAllConverter;

import adapter.BaseRecycleAdapter;

import pa.MenuAllAdapter;

import favourites.api.SearchUrls;

public class MenuAllFragment  extends BaseRecycleViewFragment<MenuAllFragment.State> {
    /**
     * Assigned only in onCreate, so getEndpointUrl gives a meaningful URL only after onCreate has
     * run.
     */
    private String countryId;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_parent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        Bundle b = requireArguments();
        countryId = b.getString(Argument.ARG_COUNTRY_ID);
    }

    @Override
    public BaseRecycleAdapter<?> createRecycleAdapter() {
        return new MenuAllAdapter(MatchScreenType.MENU, getMainActivity());
    }

    @Override
    public Class<? extends BaseViewModel> getViewModelClass()
    {
        return MenuAllConverter.class;
    }

    @Override
    public Screen getScreen() {
        return Screen.MENU_COUNTRY;
    }

    @Override
    public String getNoDataText() {
        return getLocaleString(R.string.no_stages);
    }

    @Override
    public String getToolbarTitle()
    {
        return getLocaleString(R.string.category);
    }

    @Override
    public ToolbarNavigationState getToolbarNavigationState() {
        return ToolbarNavigationState.BACK_MENU;
    }

    @Override
    public String getEndpointUrl()
    {
        Sport activeSport = getActiveSport();
        String countryId = this.countryId;

        // Soccer and tennis share one path pattern, cricket uses a different host through
        // UrlBuilder, and every other sport falls through to a null URL; a null activeSport makes
        // the switch throw NullPointerException.
        switch (activeSport)
        {
            case SOCCER:
            case TENNIS:
                return "https://api.sportsdata.example/v1/" + SearchUrls.getUserId() + "/category/" + SearchUrls.sportSlug(activeSport) + "/" + countryId;
            case CRICKET:
                return UrlBuilder.build("https://api.cricketdata.example/v1/countries/matches/", countryId);
        }

        return null;
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public State getNewState() {
        return new State();
    }

    /**
     * Adds no fields; getNewState supplies fresh instances and getStateClass names this type.
     */
    public static class State extends BaseState
    {

    }

    /**
     * Casts the adapter from createRecycleAdapter back to MenuAllAdapter, and the loaded data to a
     * raw ArrayList, so data must be an ArrayList at runtime or the cast throws.
     */
    @Override
    public void setAdapterItems()
    {
        ((MenuAllAdapter)recycleAdapter).setItems((ArrayList)data);
    }
}
