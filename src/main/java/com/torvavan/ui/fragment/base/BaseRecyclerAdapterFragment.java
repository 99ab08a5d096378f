/*
 * Base for fragments that list a DataViewModel result in a RecyclerView through a
 * BaseRecyclerAdapter, with optional pull-to-refresh. The flow runs from initViews to initAdapter,
 * which wires the list. initDataViewModel then makes the fragment observe the view model.
 * onChanged stores each SUCCESS payload in data and calls setAdapter, which toggles list
 * visibility and calls the subclass's setAdapterItems. recyclerViewState carries the scroll
 * position across item replacements and across saveObjects/restoreObjects, and
 * shouldSaveRecyclerViewStateBeforeSet controls when it may be overwritten. Subclasses provide
 * createRecycleAdapter and setAdapterItems and may override the endpoint getters.
 */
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
import com.torvavan.data.models.internal.adapter.ScoresItem;
import com.torvavan.data.models.internal.bus.RefreshFinished;


import app.time.DateUtils;
import app.time.RecyclerViewUtils;
import viewmodel.BaseViewModel;
import viewmodel.DataViewModel;

import recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public abstract class BaseRecyclerAdapterFragment<STATE extends BaseState> extends BaseFragment<STATE> {
    
    public LinearLayoutManager linearLayoutManager;
    public RecyclerView recyclerView;
    public BaseRecyclerAdapter recycleAdapter;
    
    /**
     * Latest SUCCESS payload. setAdapterOnPositionOfToday treats it as a list of ScoresItem, so
     * subclasses calling that method must store one.
     */
    public Object data;
    
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Snapshot of the layout manager, taken from the bundle or just before items are replaced, and
     * reapplied afterwards.
     */
    private Parcelable recyclerViewState;
    
    /**
     * False at first and after a bundle restore, so the first setAdapter keeps the saved position
     * instead of snapshotting an empty list; true after items are set.
     */
    public boolean shouldSaveRecyclerViewStateBeforeSet = false;
    /**
     * Limits setAdapterOnPositionOfToday to one run per instance, whether or not it finds a match.
     */
    public boolean isFixturePositionSet = false;
    
    // ----------------------------------------------------------------------------
    
    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_recycler_view_parent;
    }
    
    // ----------------------------------------------------------------------------
    
    public String getEndpointUrl() {
        // Defaults to null; subclasses override both endpoint getters to give the view model a
        // target.
        return null;
    }
    
    public Class<?> getEndpointModel() {
        return null;
    }
    
    public abstract BaseRecyclerAdapter createRecycleAdapter();
    
    // ----------------------------------------------------------------------------
    
    private BaseRecyclerAdapter getRecycleAdapter() {
        // Created at most once while the field stays non-null; an adapter assigned beforehand is
        // reused.
        if (recycleAdapter == null) {
            recycleAdapter = createRecycleAdapter();
        }
        
        return recycleAdapter;
    }
    
    /**
     * Ends a refresh started by makeFakeRefresh. Returns early if the fragment has lost its
     * activity or the adapter was never created, which means initAdapter has not run.
     */
    public void fakeRefreshEnd() {
        if (getMainActivity() == null) return;
        
        if (recycleAdapter == null) return;
        
        // Stops the swipe spinner through the override below before hiding the activity indicator.
        stopRefreshAnimationInRecyclerView();
        
        getMainActivity().hideRefreshIndicator();
    }
    
    private void restoreRecyclerViewState() {
        if (recyclerViewState != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            
            // No layout manager means the snapshot is simply kept for later.
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(recyclerViewState);
            }
        }
    }
    
    private void saveRecyclerViewState() {
        recyclerViewState = RecyclerViewUtils.saveLayoutState(recyclerView);
    }
    
    // ----------------------------------------------------------------------------
    
    @Override
    public void finishedConverter() {
        // Mirrors the synchronous branch of setAdapter: set items, then restore position, then
        // allow future snapshots.
        setAdapterItems();
        restoreRecyclerViewState();
        
        shouldSaveRecyclerViewStateBeforeSet = true;
    }
    
    @Override
    public Class<? extends BaseViewModel> getViewModelClass() {
        return DataViewModel.class;
    }
    
    @Override
    public void handleErrorMessage(DataModel.DataState dataState) {
        super.handleErrorMessage(dataState);
        
        // NO_DATA hides the list while keeping its space; states other than SUCCESS and NO_DATA do
        // not touch visibility.
        switch (dataState) {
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
    
    public void initAdapter() {
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        if (swipeRefreshLayout != null) {
            // Pull-to-refresh is wired only when the layout contains the swipe layout.
            swipeRefreshLayout.setOnRefreshListener(this::pullToRefreshData);
        }
        
        linearLayoutManager = new LinearLayoutManager(getContext());
        
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Removing the animator makes item replacement instant.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created here on first use and attached after the layout manager.
        recyclerView.setAdapter(getRecycleAdapter());
    }
    
    @Override
    public void initDataViewModel() {
        super.initDataViewModel();
        
        // Both setEndpoint's result and liveData deliver to onChanged, with the fragment as owner
        // and observer.
        dataViewModel.setEndpoint(getEndpointUrl(), getEndpointModel()).observe(this, this);
        
        dataViewModel.endpointUrl = getEndpointUrl();
        dataViewModel.endpointModel = getEndpointModel();
        
        dataViewModel.liveData.observe(this, this);
    }
    
    @Override
    public void initViews() {
        super.initViews();
        
        initAdapter();
    }
    
    public void makeFakeRefresh() {
        getMainActivity().showRefreshIndicator();
        
        // Runs fakeRefreshEnd 150 ms later on the main looper; no data request is made.
        new Handler(Looper.getMainLooper()).postDelayed(() -> fakeRefreshEnd(), 150);
    }
    
    @Override
    public void onMessageEvent(RefreshFinished refreshFinished) {
        // Only the swipe spinner is stopped on this event.
        if (swipeRefreshLayout != null) { swipeRefreshLayout.setRefreshing(false); }
    }
    
    @Override
    public void restoreObjects(Bundle savedInstanceState) {
        super.restoreObjects(savedInstanceState);

        // saveObjects writes this key only for a non-null snapshot.
        if (savedInstanceState != null && savedInstanceState.containsKey("RECYCLERVIEW_POSITION_KEY")) {
            recyclerViewState = savedInstanceState.getParcelable("RECYCLERVIEW_POSITION_KEY");
            // Prevents the next setAdapter from overwriting the restored position with the empty
            // list's state.
            shouldSaveRecyclerViewStateBeforeSet = false;
        }
    }
    
    @Override
    public void saveObjects(Bundle outState) {
        super.saveObjects(outState);
        
        // Captures the scroll at save time rather than reusing the snapshot from the last item
        // replacement.
        recyclerViewState = RecyclerViewUtils.saveLayoutState(recyclerView);
        
        if (recyclerViewState != null) {
            outState.putParcelable("RECYCLERVIEW_POSITION_KEY", recyclerViewState);
        }
    }
    
    public void scrollOnPosition(int position) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
    }
    
    public void scrollOnTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }
    
    public void setAdapter() {
        // Skips everything when detached or before initAdapter has created the adapter.
        if (!isAdded()) return;
        
        if (recycleAdapter == null) return;
        
        if (data == null) {
            // Null data reports NO_DATA, which hides the list in handleErrorMessage.
            handleDataState(new DataModel(DataModel.DataState.NO_DATA));
        } else {
            handleDataState(new DataModel(DataModel.DataState.SUCCESS));
            
            if (shouldSaveRecyclerViewStateBeforeSet) {
                saveRecyclerViewState();
            }
            
            // In threaded mode, applying items and the snapshot is left to finishedConverter
            // rather than done here.
            boolean isConvertInNewThread = isConvertInNewThread();
            
            if (isConvertInNewThread) {
                convertInNewThread();
            } else {
                setAdapterItems();
                restoreRecyclerViewState();
                
                shouldSaveRecyclerViewStateBeforeSet = true;
            }
        }
    }
    
    public void setAdapterOnPositionOfToday() {
        if (isFixturePositionSet) return;
        
        if (data == null || ((ArrayList) data).isEmpty()) return;
        
        isFixturePositionSet = true;
        
        int item = 0;
        
        // Threshold: the value startOfDay returns for now, minus 86,400,000 ms. Matches starting
        // strictly after it qualify.
        long start = DateUtils.startOfDay(System.currentTimeMillis()) - TimeUnit.DAYS.toMillis(1);
        
        // Example: rows 0 and 1 lack a qualifying match and row 2 qualifies. The loop scrolls to
        // row 1 so one earlier row stays visible. A first hit at row 0 scrolls to 0, and with no
        // hit there is no scroll.
        for (ScoresItem scoreItem : (ArrayList<ScoresItem>) data) {
            if (scoreItem.soccerMatchItem != null) {
                if (scoreItem.soccerMatchItem.start > start) {
                    scrollOnPosition(item > 0 ? item - 1 : 0);
                    
                    return;
                }
            }
            
            item++;
        }
    }
    
    public void setSwipeLayoutEnabled(boolean state) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(state);
        }
    }
    
    @Override
    public void stopRefreshAnimationInRecyclerView() {
        super.stopRefreshAnimationInRecyclerView();
        
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
    
    @Override
    public void onChanged(DataModel dataModel) {
        super.onChanged(dataModel);
        
        // Late results after the view is gone or the fragment is detached are dropped.
        if (rootView == null) return;
        
        if (!isAdded()) return;
        
        DataModel.DataState dataState = dataModel.dataState;
        
        if (dataState == DataModel.DataState.SUCCESS) {
            data = dataModel.data;
            setAdapter();
        } else if (dataState != DataModel.DataState.IN_PROGRESS) {
            stopRefreshAnimationInRecyclerView();
        }
    }
    
    /**
     * Invoked once data holds the new payload; subclasses fill the adapter from it.
     */
    public abstract void setAdapterItems();
}
