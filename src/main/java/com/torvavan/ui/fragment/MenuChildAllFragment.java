/*
 * Shows the category menu of the active sport. callPrimaryEndpoint posts a FavouritesSinglePost
 * with an empty id list to the categories URL, which exists for soccer and tennis. setAdapterItems
 * rebuilds the list for a MenuRecycleAdapter, re-expanding entries that the adapter's
 * expandedItems map marks as expanded, then swaps the adapter's items and notifies it. A
 * DispatchingCallback wrapping this fragment is given to the adapter.
 */
package com.torvavan.ui.fragment;

import com.torvavan.R;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.models.backend.all.post.FavouritesSinglePost;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseRecyclerAdapterFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Sport;

import app.converters.MenuConverter;
import app.database.DispatchingCallback;

import java.util.ArrayList;

import viewmodel.BaseViewModel;

import recycler.BaseRecyclerAdapter;
import menu.MenuRow;

import menu.MenuRecycleAdapter;

import favourites.api.SearchUrls;

import feedback.FeedbackManager;

public class MenuChildAllFragment extends BaseRecyclerAdapterFragment<MenuChildAllFragment.State> {

    @Override
    public void callPrimaryEndpoint() {
        // The id list is always empty, so the request does not depend on stored subscriptions.
        dataViewModel.load(FeedbackManager.getInstance().getApi().addFavourite(getEndpointUrl(), new FavouritesSinglePost(new ArrayList<>())));
    }

    @Override
    public BaseRecyclerAdapter createRecycleAdapter() {
        return new MenuRecycleAdapter(new DispatchingCallback(this));
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_child_search;
    }

    @Override
    public String getEndpointUrl() {
        Sport activeSport = getActiveSport();
        switch (activeSport) {
            // Soccer and tennis share one categories URL built from the user id and the sport
            // slug; other sports return null.
            case SOCCER:
            case TENNIS:
                return "https://api.sportsfeed.example/v1/" + SearchUrls.getUserId() + "/categories/" + SearchUrls.sportSlug(activeSport);
        }
        return null;
    }

    @Override
    public String getFragmentTitle() {
        return getLocaleString(R.string.all);
    }

    @Override
    public String getNoDataText() {
        return getLocaleString(R.string.no_menu);
    }

    @Override
    public Screen getScreen() {
        return Screen.MENU_ALL;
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
        return MenuConverter.class;
    }

    @Override
    public void setAdapterItems() {
        MenuRecycleAdapter menuRecycleAdapter = (MenuRecycleAdapter) this.recycleAdapter;
        ArrayList data = (ArrayList) this.data;
        if (data != null) {
            // entries the adapter remembers as expanded get their children inserted right after them
            for (int i = 0; i < data.size(); i++) {
                // Every item, children included, must be a MenuRow.Entry. A key missing from
                // expandedItems counts as collapsed.
                Boolean expanded = menuRecycleAdapter.expandedItems.get(((MenuRow.Entry) data.get(i)).key);
                // data.size() is read again on every pass, so inserted children are visited too,
                // and an expanded child gets its own children inserted. Example: [A, B] with A
                // expanded and children a1 and a2 becomes [A, a1, a2, B], and a1 and a2 are then
                // checked.
                if (expanded != null && expanded) {
                    ((MenuRow.Entry) data.get(i)).expandState = 2;
                    data.addAll(i + 1, ((MenuRow.Entry) data.get(i)).children);
                }
            }
            // The list is changed in place, so this.data keeps the inserted children;
            // notifyDataSetChanged is needed because items is assigned directly.
            menuRecycleAdapter.items = data;
            menuRecycleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public State getNewState() {
        return new State();
    }

    public static class State extends BaseState {
    }
}
