/*
 * Shows the favourite teams of the active sport. callPrimaryEndpoint reads the TEAM subscriptions
 * from SubscriptionWrapper; a non-empty list is posted as a FavouritesSinglePost to getEndpointUrl
 * through dataViewModel, and an empty one instead posts a UiActionRunnable to the UI thread.
 * Results go into a TeamsRecyclerAdapter, whose public items field is replaced and then refreshed
 * with notifyDataSetChanged, both in setAdapterItems and in clearTeams. Only soccer has a teams
 * URL.
 */
package com.torvavan.ui.fragment;

import com.torvavan.R;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.models.backend.all.post.FavouritesSinglePost;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.DataModel;
import com.torvavan.ui.fragment.base.BaseRecyclerAdapterFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;

import app.alerts.SubscriptionWrapper;
import app.converters.TeamsConverter;
import app.database.MultiCallback;
import app.database.UiActionRunnable;
import app.prefs.TeamsRecyclerAdapter;
import app.tasks.dispatch.DispatchingTask;
import favourites.api.SearchUrls;

import java.util.ArrayList;
import java.util.List;

import viewmodel.BaseViewModel;

import recycler.BaseRecyclerAdapter;

import feedback.FeedbackManager;

public class FavouritesChildTeamsFragment extends BaseRecyclerAdapterFragment<FavouritesChildTeamsFragment.State> {

    /**
     * The adapter's items field is assigned directly, so notifyDataSetChanged is needed for the
     * RecyclerView to redraw. The fragment then shows its no-data state and turns off the swipe
     * layout.
     */
    public static void clearTeams(FavouritesChildTeamsFragment favouritesChildTeamsFragment) {
        TeamsRecyclerAdapter teamsRecyclerAdapter = (TeamsRecyclerAdapter) favouritesChildTeamsFragment.recycleAdapter;
        ArrayList<TeamsRecyclerAdapter.TeamListItem> teamListItems = new ArrayList<>();
        teamsRecyclerAdapter.items = teamListItems;
        teamsRecyclerAdapter.notifyDataSetChanged();
        favouritesChildTeamsFragment.handleErrorMessage(DataModel.DataState.NO_DATA);
        favouritesChildTeamsFragment.setSwipeLayoutEnabled(false);
    }

    /**
     * Asks SubscriptionWrapper to remove, asynchronously, the TEAM subscription keyed by
     * searchText for the active sport, passing a DispatchingTask that wraps this fragment.
     */
    public static void searchTeams(FavouritesChildTeamsFragment favouritesChildTeamsFragment, String searchText) {
        SubscriptionWrapper.getInstance().removeSubscriptionAsync(favouritesChildTeamsFragment.getActiveSport(), Type.TEAM, searchText, new DispatchingTask(favouritesChildTeamsFragment));
    }

    @Override
    public void callPrimaryEndpoint() {
        List<String> teamIds = SubscriptionWrapper.getInstance().getFavouriteSubscriptions(getActiveSport(), Type.TEAM);
        // With at least one team id the ids are posted; with none, no request is made.
        if (!teamIds.isEmpty()) {
            FavouritesSinglePost favouritesSinglePost = new FavouritesSinglePost(teamIds);
            dataViewModel.load(FeedbackManager.getInstance().getApi().addFavourite(getEndpointUrl(), favouritesSinglePost));
        } else {
            getMainActivity().runOnUiThread(new UiActionRunnable(this));
        }
    }

    @Override
    public BaseRecyclerAdapter createRecycleAdapter() {
        return new TeamsRecyclerAdapter(new MultiCallback(this));
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_child_center;
    }

    @Override
    public String getEndpointUrl() {
        // Only SOCCER builds a URL from the user id and the sport slug; any other sport, tennis
        // for example, falls through to null. FavouritesParentFragment leaves out the teams page
        // for tennis.
        Sport activeSport = getActiveSport();
        switch (activeSport) {
            case SOCCER:
                return "https://api.sportsfeed.example/v1/" + SearchUrls.getUserId() + "/myteams/" + SearchUrls.sportSlug(activeSport);
        }

        return null;
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.teams);
    }

    @Override
    public String getNoDataText() {
        return getLocaleString(R.string.no_matches_in_teams);
    }

    @Override
    public Screen getScreen() {
        return Screen.FAVOURITES_TEAMS;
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
        return TeamsConverter.class;
    }

    @Override
    public void setAdapterItems() {
        TeamsRecyclerAdapter teamsRecyclerAdapter = (TeamsRecyclerAdapter) this.recycleAdapter;
        ArrayList data = (ArrayList) this.data;
        // When data is null the adapter keeps its previous items and is not notified.
        if (data != null) {
            teamsRecyclerAdapter.items = data;
            teamsRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public State getNewState() {
        return new State();
    }

    public static class State extends BaseState {
    }
}
