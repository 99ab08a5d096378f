package com.torvavan.ui.fragment.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvavan.R;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.DataModel;
import com.torvavan.data.models.internal.adapter.match.SoccerMatchItem;
import com.torvavan.data.models.internal.bus.RefreshFinished;

import viewmodel.BaseViewModel;
import viewmodel.DataViewModel;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import adapter.BaseRecycleAdapter;

import pa.MenuAllAdapter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.time.DateUtils;
import app.time.RecyclerViewUtils;

/**
 * Base for fragments that show one list. It wires an optional SwipeRefreshLayout and a
 * RecyclerView, passes each successful load to the adapter, and keeps the scroll position across
 * reloads and saved state. Subclasses supply the adapter, the items and the endpoint.
 */
public abstract class BaseRecycleViewFragment<STATE extends BaseState> extends BaseFragment<STATE> {

    protected static final String RECYCLERVIEW_POSITION_KEY = "RECYCLERVIEW_POSITION_KEY";

    public Object data;
    private Parcelable recyclerViewState;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Becomes true after the first items are applied, so later loads snapshot the scroll position
     * before replacing items. It is cleared when a saved position was just restored, so that
     * position is not overwritten.
     */
    public boolean shouldSaveRecyclerViewStateBeforeSet = false;
    /**
     * Makes setAdapterOnPositionOfToday jump at most once per fragment instance.
     */
    public boolean isFixturePositionSet = false;

    public RecyclerView recyclerView;
    public LinearLayoutManager linearLayoutManager;
    public BaseRecycleAdapter recycleAdapter;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_parent;
    }

    @Override
    public Class<? extends BaseViewModel> getViewModelClass() {
        return DataViewModel.class;
    }

    @Override
    public void initViews() {
        super.initViews();
        initAdapter();
    }

    /**
     * Init the SwipeRefreshLayout and the RecyclerView
     */
    public void initAdapter() {
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        // Not every layout has a SwipeRefreshLayout, so every use of it checks for null.
        if (swipeRefreshLayout != null ) {
            swipeRefreshLayout.setOnRefreshListener(this::pullToRefreshData);
        }

        linearLayoutManager = new LinearLayoutManager(getContext());

        // Init the RecyclerView
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // Items are applied without change animations, and item changes are taken not to resize
        // the list itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(getRecycleAdapter());
    }

    /**
     * Create the adapter if not yet created.
     * @return The adapter of the RecyclerView.
     */
    private BaseRecycleAdapter getRecycleAdapter() {
        // Created once and then reused, so a recreated view gets the same adapter back.
        if (recycleAdapter == null) {
            recycleAdapter = createRecycleAdapter();
        }
        return recycleAdapter;
    }

    /**
     * Init the DataViewModel (live data)
     */
    @Override
    public void initDataViewModel() {
        super.initDataViewModel();

        // Init main DataViewModel
        dataViewModel.setEndpoint(getEndpointUrl(), getEndpointModel()).observe(this, this);

        // Set the endpoint on the DataViewModel and observe its live data
        BaseViewModel viewModel = dataViewModel;
        String endpointUrl = getEndpointUrl();
        Class<?> endpointModel = getEndpointModel();
        viewModel.endpointUrl = endpointUrl;
        viewModel.endpointModel = endpointModel;
        viewModel.liveData.observe(this, this);
    }

    /**
     * Show or hide the RecyclerView depending on the data state.
     */
    @Override
    public void handleErrorMessage(DataModel.DataState state) {
        super.handleErrorMessage(state);
        switch (state) {
            case SUCCESS:
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case NO_DATA:
                recyclerView.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Listener for status updates after notify data changes.
     */
    @Override
    public void onChanged(DataModel dataModel) {
        super.onChanged(dataModel);

        // Live data can arrive after the view is gone or the fragment is detached, and touching
        // views then would fail.
        if (rootView == null || !isAdded()) {
            return;
        }

        // SUCCESS hands the data to the adapter. Any other state except IN_PROGRESS only stops the
        // refresh spinner.
        DataModel.DataState dataState = dataModel.dataState;
        if (dataState == DataModel.DataState.SUCCESS) {
            // Can call the adapter of this recycler view
            this.data = dataModel.data;
            // Set the new Data in the adapter
            setAdapter();
        } else if (dataState != DataModel.DataState.IN_PROGRESS) {
            // Stop the refresh animation of the recycler view
            stopRefreshAnimationInRecyclerView();
        }
    }

    /**
     * Pass the data to the adapter
     */
    public void setAdapter() {
        // Do not set any data while the fragment is not added
        if (!isAdded()) {
            return;
        }

        // Nothing is applied before initAdapter has created the adapter.
        if (recycleAdapter == null) {
            return;
        }

        FirebaseCrashlytics.getInstance().log("SetAdapter" + getClass().getSimpleName());

        // A null payload is reported as NO_DATA and never reaches setAdapterItems.
        if (this.data == null) {
            this.handleDataState(new DataModel(DataModel.DataState.NO_DATA));
        } else {

            this.handleDataState(new DataModel(DataModel.DataState.SUCCESS));

            // Snapshot the position before the items change so restoreRecyclerViewState can return
            // the user to it. This is skipped on the first load and right after a restore from
            // saved state.
            if (shouldSaveRecyclerViewStateBeforeSet) {
                saveRecyclerViewState();
            }

            // When converting off the main thread, setting the items, restoring the position and
            // setting the flag happen later in finishedConverter.
            if (isConvertInNewThread()) {
                convertInNewThread();
            } else {
                setAdapterItems();
                restoreRecyclerViewState();
                // From now on, every reload first saves the current position.
                shouldSaveRecyclerViewStateBeforeSet = true;
            }
        }
    }

    /**
     * Does nothing when no position was ever saved or restored.
     */
    private void restoreRecyclerViewState() {
        if (recyclerViewState != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(recyclerViewState);
            }
        }
    }

    private void saveRecyclerViewState() {
        recyclerViewState = RecyclerViewUtils.saveLayoutState(recyclerView);
    }

    /**
     * Pushes this.data into recycleAdapter. setAdapter calls it only with non-null data.
     */
    public abstract void setAdapterItems();

    @Override
    public void finishedConverter() {
        setAdapterItems();
        restoreRecyclerViewState();
        shouldSaveRecyclerViewStateBeforeSet = true;
    }

    /**
     * onMessageEvent for when data was refreshed and we need to tell that the SwipeRefreshLayout
     * can stop with the loading animation.
     */
    @Override
    public void onMessageEvent(RefreshFinished event) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Initialize fragment objects found in the Bundle
     * Input: the saved state or null if called first time onCreate.
     * Restore the RecyclerView state.
     */
    @Override
    public void restoreObjects(Bundle savedInstanceState) {
        super.restoreObjects(savedInstanceState);
        if (savedInstanceState != null) {

            // Restore the recycleView position
            if (savedInstanceState.containsKey(RECYCLERVIEW_POSITION_KEY)) {
                // Applied by restoreRecyclerViewState once the next items are set.
                this.recyclerViewState = savedInstanceState.getParcelable(RECYCLERVIEW_POSITION_KEY);

                // At this point we've just restored the RecyclerViewState
                // thus we don't want to immediately store it again
                shouldSaveRecyclerViewStateBeforeSet = false;
            }
        }
    }

    /**
     * Store fragment objects that needs to be saved in the Bundle
     * Store the RecyclerView state.
     */
    @Override
    public void saveObjects(Bundle outState) {
        super.saveObjects(outState);
        // Read from the live RecyclerView, so this also replaces the in-memory snapshot.
        recyclerViewState = RecyclerViewUtils.saveLayoutState(recyclerView);

        // Save recyclerView view position
        if (recyclerViewState != null) {
            outState.putParcelable(RECYCLERVIEW_POSITION_KEY, recyclerViewState);
        }
    }

    /**
     * Enable or disable the swipeLayout.
     */
    public void setSwipeLayoutEnabled(boolean enable) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enable);
        }
    }

    /**
     * Create the adapter of the RecyclerView. Implemented by the subclass.
     * @return The adapter.
     */
    public abstract BaseRecycleAdapter createRecycleAdapter();

    /**
     * Get the endPointUrl. Null by default.
     *
     * @return String - the endPointUrl.
     */
    public String getEndpointUrl() {
        return null;
    }

    /**
     * Get the endPointModel. Null by default.
     *
     * @return Class<?> - the java model to use
     */
    public Class<?> getEndpointModel() {
        return null;
    }

    @Override
    public void stopRefreshAnimationInRecyclerView() {
        super.stopRefreshAnimationInRecyclerView();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Fake a refresh of the recyclerView: show the refresh indicator and stop it again after 150 ms.
     */
    public void makeFakeRefresh() {
        getMainActivity().showRefreshIndicator();
        // After 150 ms on the main looper, finishFakeRefresh runs on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(this::finishFakeRefresh, 150);
    }

    private void finishFakeRefresh() {
        // The indicators are stopped only once an adapter exists.
        if (recycleAdapter != null && getMainActivity() != null) {
            stopRefreshAnimationInRecyclerView();
            getMainActivity().hideRefreshIndicator();
        }
    }

    public void scrollOnTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public void scrollOnPosition(int position) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Try to set the scroll on the RecyclerView on the contest of today.
     * 1. Loop and check if the start of the match item is greater than yesterday.
     * 2. If found, scroll to the item before it.
     */
    public void setAdapterOnPositionOfToday() {
        // Just call once
        if (isFixturePositionSet) {
            return;
        }

        // Data is not available
        if (data == null || ((ArrayList) data).isEmpty()) {
            return;
        }

        // Set the flag that the scrollToToday has been checked and called.
        isFixturePositionSet = true;

        long todayPastMid = DateUtils.startOfDay(System.currentTimeMillis());
        // Start of yesterday, one day in milliseconds before the start of today.
        long yesterday = todayPastMid - TimeUnit.DAYS.toMillis(1);

        int i = 0;
        for (MenuAllAdapter.ListItem listItem : (ArrayList<MenuAllAdapter.ListItem>) data) {

            // Found it
            SoccerMatchItem matchItem = listItem.matchItem;
            // Items without a matchItem are counted but never matched. If the first match after
            // the start of yesterday is at index 5, the list scrolls to 4; at index 0 it stays at
            // 0.
            if (matchItem != null && matchItem.start > yesterday) {
                scrollOnPosition(i > 0 ? i - 1 : 0);
                return;
            }

            // Increment the counter
            i++;
        }
    }
}
