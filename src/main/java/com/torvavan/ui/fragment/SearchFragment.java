/*
 * Loads search results into a SearchAdapter as the user types. onStart turns text changes,
 * debounced by 50 ms, into callSearchEndpoint calls on the main thread. An empty query loads a
 * category listing for the active sport through the view model's endpointUrl and loadData. Queries
 * longer than two characters are logged to analytics and sent through searchUrl and
 * loadSearchData. setAdapterItems copies the loaded list into the adapter, while auto-update is
 * blocked at creation and swipe refresh is disabled.
 */
package com.torvavan.ui.fragment;

import android.os.Bundle;
import android.widget.EditText;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.torvavan.R;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.fragment.base.BaseRecyclerAdapterFragment;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Sport;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import favourites.api.SearchUrls;
import app.tasks.dispatch.DispatchingTask;
import app.prefs.SearchAdapter;
import recycler.BaseRecyclerAdapter;
import app.services.AnalyticsTracker;
import viewmodel.BaseViewModel;
import app.converters.SearchConverter;

public class SearchFragment extends BaseRecyclerAdapterFragment<SearchFragment.State> {

    /**
     * Bound in initViews; onStart subscribes to it, so initViews must have run first.
     */
    private EditText searchEditText;

    @Override
    public ToolbarNavigationState getToolbarNavigationState() {
        return ToolbarNavigationState.BACK_MENU;
    }

    @Override
    public Class<? extends BaseViewModel> getViewModelClass() {
        return SearchConverter.class;
    }

    @Override
    public BaseRecyclerAdapter createRecycleAdapter() {
        SearchAdapter adapter = new SearchAdapter(new DispatchingTask(this));
        return adapter;
    }

    @Override
    public Screen getScreen() {
        return Screen.SEARCH;
    }

    @Override
    public String getEndpointUrl() {
        return null;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_parent_search;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blockAutoUpdate(true);
    }

    @Override
    public void initViews() {
        super.initViews();

        searchEditText = (EditText) rootView.findViewById(R.id.editText);
        searchEditText.setHint(getLocaleString(R.string.search_stage_team));

        setSwipeLayoutEnabled(false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // textChanges emits the current text on subscribe, so starting with an empty field
        // immediately runs the empty-query branch; debounce emits on a background scheduler, so
        // observeOn moves work back to the main thread before the view model is touched.
        disposable.add(RxTextView.textChanges(searchEditText)
                .debounce(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(this::callSearchEndpoint));
    }

    /**
     * Queries of one or two characters match neither branch: typing "ab" loads nothing and keeps
     * the current list, while "abc" starts a search.
     */
    public void callSearchEndpoint(String searchTerm) {
        final String searchQuery = searchTerm;

        if (searchQuery.length() == 0) {
            Sport activeSport = getActiveSport();
            String miscSearchUrl;
            // Only soccer and tennis build a category listing URL; every other sport leaves the
            // endpoint null before loadData runs.
            switch (activeSport) {
                case SOCCER:
                case TENNIS:
                    miscSearchUrl = new StringBuilder("https://api.sports-data.example/v1/")
                            .append(SearchUrls.getUserId()).append("/categories/")
                            .append(SearchUrls.sportSlug(activeSport)).append("/2").toString();
                    break;
                default:
                    miscSearchUrl = null;
                    break;
            }
            dataViewModel.endpointUrl = miscSearchUrl;
            dataViewModel.searchUrl = null;
            dataViewModel.loadData();
        } else if (searchQuery.length() > 2) {
            // Logs an "action_search" event carrying the sport name and the raw query before the
            // request is made.
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            Bundle bundle = new Bundle();
            bundle.putString("sport", getActiveSport().name());
            bundle.putString("name", searchQuery);
            tracker.analytics.logEvent("action_search", bundle);

            // Clearing endpointUrl leaves searchUrl as the only source for this load.
            dataViewModel.endpointUrl = null;
            Sport activeSport = getActiveSport();
            String searchUrl = null;
            // Soccer searches categories, stages and teams, and tennis leaves out teams; other
            // sports pass a null search URL.
            switch (activeSport) {
                case SOCCER:
                    searchUrl = SearchUrls.buildSearchUrl(activeSport, searchQuery, "CATEGORIES,STAGES,TEAMS");
                    break;
                case TENNIS:
                    searchUrl = SearchUrls.buildSearchUrl(activeSport, searchQuery, "CATEGORIES,STAGES");
                    break;
                default:
                    break;
            }
            dataViewModel.searchUrl = searchUrl;
            dataViewModel.loadSearchData();
        }
    }


    @Override
    public void setAdapterItems() {
        // Relies on data being an ArrayList; null data keeps the previous results on screen.
        SearchAdapter searchAdapter = (SearchAdapter) recycleAdapter;
        ArrayList items = (ArrayList) data;
        if (items != null) {
            searchAdapter.items = items;
            searchAdapter.notifyDataSetChanged();
        }
    }

    public static class State extends BaseState {

    }

}
