/*
 * Shows the favourite matches of the active sport. callPrimaryEndpoint reads the stored match and
 * team subscriptions from SubscriptionWrapper; if both are empty it posts a
 * MainThreadActionRunnable to the UI thread and sends no request, otherwise it posts both id lists
 * to the sport's favourites URL through dataViewModel. The view-model class is
 * FavouritesConverter, and setAdapterItems hands this.data to the MatchListAdapter built by
 * createListAdapter. The static helpers clear the shown list or remove one match subscription.
 */
package com.torvavan.ui.fragment;

import androidx.recyclerview.widget.ListAdapter;

import app.database.ListenerAdapter;
import app.database.MainThreadActionRunnable;
import app.sport.SportAdapterFactory;
import app.sport.SportApiUrls;
import app.alerts.SubscriptionWrapper;
import app.tasks.dispatch.DispatchingTask;
import app.converters.FavouritesConverter;

import com.torvavan.R;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.models.backend.all.post.FavouritesMultiPost;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.DataModel;
import com.torvavan.ui.fragment.base.BaseListAdapterFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Type;

import java.util.ArrayList;
import java.util.List;

import viewmodel.BaseViewModel;

import matches.MatchListAdapter;

import feedback.FeedbackManager;

public class FavouritesChildMatchesFragment extends BaseListAdapterFragment<FavouritesChildMatchesFragment.State> {

    /**
     * Submitting null first makes the ListAdapter drop its current list; the new empty list then
     * becomes its list. After that the fragment shows its no-data state and turns off the swipe
     * layout, so an empty screen cannot be refreshed by swiping.
     */
    public static void clearMatches(FavouritesChildMatchesFragment favouritesChildMatchesFragment) {
        MatchListAdapter matchListAdapter = (MatchListAdapter) favouritesChildMatchesFragment.listAdapter;
        ArrayList matchListItems = new ArrayList<>();
        matchListAdapter.submitList(null);
        matchListAdapter.submitList(matchListItems);
        favouritesChildMatchesFragment.handleErrorMessage(DataModel.DataState.NO_DATA);
        favouritesChildMatchesFragment.setSwipeLayoutEnabled(false);
    }

    /**
     * Asks SubscriptionWrapper to remove, asynchronously, the MATCH subscription keyed by
     * searchText for the active sport, with a DispatchingTask wrapping this fragment passed along
     * as the task to run.
     */
    public static void searchMatches(FavouritesChildMatchesFragment favouritesChildMatchesFragment, String searchText) {
        SubscriptionWrapper.getInstance().removeSubscriptionAsync(favouritesChildMatchesFragment.getActiveSport(), Type.MATCH, searchText, new DispatchingTask(favouritesChildMatchesFragment));
    }

    @Override
    public void callPrimaryEndpoint() {
        List<String> matchIds = SubscriptionWrapper.getInstance().getFavouriteSubscriptions(getActiveSport(), Type.MATCH);
        List<String> teamIds = SubscriptionWrapper.getInstance().getFavouriteSubscriptions(getActiveSport(), Type.TEAM);
        // Only when there are no favourite matches and no favourite teams is the request skipped;
        // one match id and zero team ids still triggers the call.
        if (matchIds.isEmpty() && teamIds.isEmpty()) {
            getMainActivity().runOnUiThread(new MainThreadActionRunnable(this));
        } else {
            // Match ids and team ids go in a single FavouritesMultiPost body, so one request
            // covers both lists.
            FavouritesMultiPost favouritesMultiPost = new FavouritesMultiPost(matchIds, teamIds);
            dataViewModel.load(FeedbackManager.getInstance().getApi().addFavourites(getEndpointUrl(), favouritesMultiPost));
        }
    }

    @Override
    public ListAdapter createListAdapter() {
        // The adapter type depends on the active sport; it is built with the FAVOURITES screen
        // type and a ListenerAdapter wrapping this fragment.
        return SportAdapterFactory.createAdapter(getActiveSport(), new MatchListAdapter.MatchAdapterParams( getMainActivity(), MatchScreenType.FAVOURITES, new ListenerAdapter(this)));
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_child_center;
    }

    @Override
    public String getEndpointUrl() {
        return SportApiUrls.getFavouritesUrl(getActiveSport());
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.matches);
    }

    @Override
    public String getNoDataText() {
        return getLocaleString(R.string.no_matches_in_favourites);
    }

    @Override
    public Screen getScreen() {
        return Screen.FAVOURITES_MATCHES;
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
    public Class<? extends BaseViewModel> getViewModelClass() {
        return FavouritesConverter.class;
    }

    /**
     * this.data must be an ArrayList for the cast; the match adapter receives it through
     * updateItems.
     */
    @Override
    public void setAdapterItems() {
        ((MatchListAdapter)this.listAdapter).updateItems((ArrayList) this.data);
    }

    @Override
    public State getNewState() {
        return new State();
    }

    public static class State extends BaseState {
    }
}
