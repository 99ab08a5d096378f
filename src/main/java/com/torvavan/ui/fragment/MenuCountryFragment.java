/*
 * Lists the entries of one country category for the active sport. onCreate reads the country id
 * from the fragment's required arguments, and getEndpointUrl puts that id into the category URL.
 * The base class is given the MenuAllConverter view model class and an adapter built by
 * SportAdapterFactory. setAdapterItems then passes the loaded data list to that adapter as a
 * MatchListAdapter.
 */
package com.torvavan.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.ListAdapter;

import com.torvavan.R;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseListAdapterFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Sport;

import java.util.ArrayList;

import viewmodel.BaseViewModel;

import favourites.api.SearchUrls;

import app.sport.SportAdapterFactory;

import app.converters.MenuAllConverter;

import matches.MatchListAdapter;

public class MenuCountryFragment extends BaseListAdapterFragment<MenuCountryFragment.State> {

  public static class State extends BaseState {

  }

  /**
   * Set in onCreate. If the argument is missing it stays null, and the URL then ends with "null".
   */
  private String countryId;

  public ListAdapter createListAdapter() {
    // The adapter is built for the MENU match screen type, with null as the third parameter.
    MatchListAdapter.MatchAdapterParams params = new MatchListAdapter.MatchAdapterParams(getMainActivity(), MatchScreenType.MENU, null);
    return SportAdapterFactory.createAdapter(getActiveSport(), params);
  }

  @Override
  public Screen getScreen() {
    return Screen.MENU_COUNTRY;
  }

  @Override
  public ToolbarNavigationState getToolbarNavigationState() {
    return ToolbarNavigationState.BACK_MENU;
  }

  @Override
  public String getEndpointUrl() {
    Sport sport = getActiveSport();
    String countryId = this.countryId;

    String url = null;

    // Only SOCCER and TENNIS produce a URL; other sports return null.
    switch (sport) {
      case SOCCER:
      case TENNIS: {
        // For example, with countryId "12" the URL ends with /category/ followed by the sport slug
        // and then /12.
        url = "https://api.sportsdata.example/v1/" + SearchUrls.getUserId() + "/category/" + SearchUrls.sportSlug(sport) + "/" + countryId;
        break;
      }
    }
    return url;
  }

  @Override
  public String getToolbarTitle() {
    return getLocaleString(R.string.category);
  }

  @Override
  public Class<MenuCountryFragment.State> getStateClass() {
    return MenuCountryFragment.State.class;
  }

  @Override
  public Class<? extends BaseViewModel> getViewModelClass() {
    return MenuAllConverter.class;
  }

  @Override
  public String getNoDataText() {
    return getLocaleString(R.string.no_stages);
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.fragment_type_recycler_view_parent;
  }

  /**
   * The casts assume data is an ArrayList and that the factory returned a MatchListAdapter.
   */
  @Override
  public void setAdapterItems() {
    ((MatchListAdapter) listAdapter).setItems((ArrayList) data);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requireArguments throws IllegalStateException if the fragment was created without an
    // arguments Bundle.
    Bundle arguments = requireArguments();
    countryId = arguments.getString(Argument.ARG_COUNTRY_ID);
  }

  @Override
  public MenuCountryFragment.State getNewState() {
    return new MenuCountryFragment.State();
  }
}
