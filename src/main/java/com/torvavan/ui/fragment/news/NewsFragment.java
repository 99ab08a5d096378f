/*
 * Shows a paged news feed for the active sport. Pages of 20 are appended as the user nears the end
 * of the list, and the feed reloads from the start when the user scrolls back to the top.
 * newOffset is built into getEndpointUrl, so both loadNextPage and pullToRefreshData rewrite the
 * view model's endpoint URL before calling. setAdapterItems appends each result to news and hands
 * the whole list to the adapter. loadingNextPage blocks a second next-page request until the first
 * result reaches setAdapterItems.
 */
package com.torvavan.ui.fragment.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.torvavan.R;
import com.torvavan.app.App;
import com.torvavan.data.enums.internal.list.BottomMenuListEnum;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.models.backend.news.News;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.DataModel;
import com.torvavan.ui.fragment.base.BaseListAdapterFragment;
import com.mivenix.favourites.enums.LanguageId;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Sport;

import java.util.ArrayList;
import java.util.Collection;

import adapter.ItemList;

import app.converters.NewsConverter;

import newslist.NewsAdapter;

import app.alerts.LanguageWrapper;

import viewmodel.BaseViewModel;

public class NewsFragment
        extends BaseListAdapterFragment<NewsFragment.State> {

    /**
     * The next page is requested once the last fully visible item is within this many items of the
     * end of the list.
     */
    private final int newsPreloadOffset = 10;
    /**
     * Page size sent as limit, and also the step by which newOffset grows per page.
     */
    private final int newsLimit = 20;
    /**
     * Offset of the page being requested (0, 20, 40, …); at 0 the next backend update starts the
     * list over.
     */
    private int newOffset = 0;
    /**
     * True from loadNextPage until setAdapterItems receives the result or pull-to-refresh resets
     * it.
     */
    private boolean loadingNextPage = false;
    /**
     * Lets the first scroll callback at the top pass without reloading.
     */
    private boolean isFirstTimeScroll = true;
    /**
     * Set once the top item is no longer fully visible, so that only a return to the top reloads.
     */
    private boolean leftTop = false;

    /**
     * All pages loaded so far, in request order; it is replaced by a fresh list whenever loading
     * restarts from offset 0.
     */
    private ArrayList<News> news = new ArrayList<>();

    @Override
    public Screen getScreen() {
        return Screen.NEWS;
    }

    @Override
    public Class<? extends BaseViewModel> getViewModelClass() {
        return NewsConverter.class;
    }

    @Override
    public Class<NewsFragment.State> getStateClass() {
        return NewsFragment.State.class;
    }

    @Override
    public ToolbarNavigationState getToolbarNavigationState() {
        return ToolbarNavigationState.MAIN_MENU;
    }

    @Override
    public String getToolbarTitle() {
        return getLocaleString(R.string.bottom_menu_news);
    }

    @Override
    public void onStart() {
        super.onStart();
        App.getInstance().getAppData().onBottomMenuListChanged.emit(BottomMenuListEnum.NEWS);
    }

    @Override

    public String getEndpointUrl() {
        Sport activeSport = getActiveSport();
        int languageId = LanguageId.getIdFromLocale(LanguageWrapper.getInstance().getLanguageForBackend());
        // Only soccer and tennis have a feed URL; for example, offset 40 with limit 20 asks for
        // the third page.
        switch (activeSport) {
            case SOCCER:
            case TENNIS:
                return "https://news.app-backend.example/api/v1/news/entries?sport=" + activeSport.id
                        + "&limit=" + newsLimit
                        + "&language=" + languageId
                        + "&offset=" + newOffset;
        }

        // Any other sport yields null as the endpoint URL.
        return null;
    }

    @Override
    public void updateDataFromBackend(boolean useCache) {
        // At offset 0 the list is reset before the normal fetch. Past the first page the call goes
        // to makeFakeRefresh instead, and the pages already in news stay in place.
        if (newOffset == 0) {
            news = new ArrayList<>();
            super.updateDataFromBackend(useCache);
        } else {
            makeFakeRefresh();
        }
    }

    @Override
    public void setAdapterItems() {
        // Clearing the flag here lets the scroll listener request the following page.
        loadingNextPage = false;
        if (data != null) {
            // Results are appended rather than replaced; when data is null, the current list is
            // simply sent to the adapter again.
            news.addAll((Collection<News>) data);
        }
        ((NewsAdapter) listAdapter).setNews(news);
    }

    @Override
    public void pullToRefreshData() {
        // Resets paging to the first page, then recomputes the endpoint URL because it embeds
        // newOffset. It also lifts the auto-update block that loadNextPage sets.
        scrollOnTop();
        loadingNextPage = false;
        newOffset = 0;
        news = new ArrayList<>();
        dataViewModel.endpointUrl = getEndpointUrl();
        blockAutoUpdate(false);
        super.pullToRefreshData();
    }

    private void loadNextPage() {
        // The flag is set before the request so scroll callbacks during loading cannot trigger
        // another page, and the URL must be rebuilt after newOffset changes.
        loadingNextPage = true;
        newOffset += newsLimit;
        dataViewModel.endpointUrl = getEndpointUrl();
        blockAutoUpdate(true);
        callPrimaryEndpoint();
    }

    @Override
    public ListAdapter createListAdapter() {
        return new NewsAdapter(new ItemList<>());
    }

    @Override
    public void initViews() {
        super.initViews();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // positions of the first and last completely visible items
                int firstItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int lastItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                int itemCount = listAdapter.getItemCount();

                // Back at the top, the first callback only clears isFirstTimeScroll; a reload
                // happens only after the list has left the top and come back.
                if (firstItemPosition == 0) {
                    if (isFirstTimeScroll) {
                        isFirstTimeScroll = false;
                    } else if (leftTop) {
                        leftTop = false;
                        pullToRefreshData();
                    }
                } else {
                    leftTop = true;
                    if (itemCount > 0) {
                        // Example: with 20 items and a preload offset of 10, the threshold is 20 -
                        // 1 - 10 = 9. A fully visible item at position 10 or later then requests
                        // the next page with offset 20.
                        if (lastItemPosition > itemCount - 1 - newsPreloadOffset) {
                            if (!loadingNextPage) {
                                loadNextPage();
                            }
                        }
                    }

                }
            }
        });
        // When the views are rebuilt while news is kept, data is nulled first so setAdapterItems
        // only rebinds the existing list instead of appending the last result again.
        if (!news.isEmpty()) {
            data = null;
            setAdapterItems();
        }
    }

    @Override
    public State getNewState() {
        return new State();
    }

    @Override
    public void handleErrorMessage(DataModel.DataState status) {

    }

    public static class State
            extends BaseState {
    }

}
