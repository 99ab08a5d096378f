/*
 * Base screen fragment that ties a layout, a per-screen state object, a data view model and a
 * refresh loop to the Android lifecycle. Creation inflates getFragmentLayout, sets up the toolbar
 * and state views, restores an owner id, loads any saved state through StateViewModel and builds
 * the data view model. onStart forces a backend load, subscribes to app-wide back-press and
 * auto-refresh subjects, registers with EventBus and starts a 1 s UI tick, and onStop undoes all
 * of these. Data results arriving in onChanged drive the refresh indicator, the empty-state layout
 * and throttled error snackbars, while subclasses fill hooks such as createDefaultData,
 * setDataIntoViews and updateUiEverySecond.
 */
package com.torvavan.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import callbacks.StateLoadCallback;
import app.alerts.AnalyticsWrapper;
import app.alerts.GsonWrapper;
import app.alerts.LanguageWrapper;
import app.alerts.SettingsStore;
import app.log.AppLogger;
import observers.StateObserver;
import app.services.AnalyticsTracker;
import app.services.RemoteConfigHelper;
import theme.DarkModeChecker;
import app.sport.SportHelper;
import state.StateViewModel;
import tasks.StateTask;
import viewmodel.BaseViewModel;
import viewmodel.DataViewModel;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.torvavan.R;
import com.torvavan.app.App;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.DataModel;
import com.torvavan.data.models.internal.bus.OnRemoteConfigChanged;
import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.data.models.internal.bus.RefreshFinished;
import com.torvavan.data.models.internal.bus.RefreshLiveCounter;
import com.torvavan.ui.activity.MainActivity;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Sport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class BaseFragment<STATE extends BaseState> extends Fragment implements Observer<DataModel> {

    private static final String TAG = "#BaseFragment#";

    public View rootView;
    public BaseViewModel dataViewModel;
    private StateViewModel<STATE> stateViewModel;
    /**
     * Starts as this instance's identity hash and is overwritten by restoreObjects, so a recreated
     * fragment keeps the id it saved and with it the same state owner id.
     */
    private int fragmentId = System.identityHashCode(this);
    public CompositeDisposable disposable;

    //runnable with auto-update interval
    private final long autoRefreshInterval = TimeUnit.SECONDS.toMillis(1);
    /**
     * Bound to the main looper, so everything posted here runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Zero makes the first non-forced call pass the interval check, since the gap from the epoch
     * far exceeds any interval.
     */
    private long lastBackendCallTimeStamp = 0;
    /**
     * Time of the last error snackbar, used to allow at most one per second.
     */
    private long lastNetworkErrorTimeStamp = 0;
    /**
     * Posted on the handler every autoRefreshInterval and removed by stopRefreshInterval.
     */
    private final Runnable refreshRunnable = new FragmentActionRunnable(this, 0);

    private View stateLayout;
    private TextView stateTextView;

    /**
     * Assigned during construction, before a subclass's own field initializers run, so getNewState
     * must not depend on the subclass's instance fields; onStateLoaded may later replace it with a
     * restored copy.
     */
    public STATE state = getNewState();
    /**
     * Set only when the saved bundle carried an id, which tells onDataViewReady to load persisted
     * state instead of starting empty.
     */
    private boolean stateRestored = false;
    /**
     * False makes updateDataFromBackend skip non-forced calls; forced calls still run.
     */
    private boolean allowUpdate = true;
    private boolean collapsed = false;

    public abstract Class<STATE> getStateClass();

    public abstract STATE getNewState();

    /**
     * Returning null skips the screen analytics event in onCreate.
     */
    public Screen getScreen() {
        return null;
    }

    public abstract int getFragmentLayout();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.getInstance();
        Sport activeSport = getActiveSport();
        Screen screen = getScreen();
        // The event is logged only when a sport is selected and the subclass names a screen.
        if (activeSport != null && screen != null) {
            // Locale.ROOT keeps lowercasing independent of the device language; a sport SOCCER
            // with a screen LIST would give screen_soccer_list.
            String eventName = "screen_" + activeSport.name().toLowerCase(Locale.ROOT) + "_" + screen.name().toLowerCase(Locale.ROOT);
            AppLogger.logDebug("#AnalyticsWrapper#", "trackScreen", eventName);
            Bundle params = new Bundle();
            params.putString("sport", activeSport.name());
            params.putString("screen", screen.name());
            analyticsWrapper.firebaseAnalytics.logEvent(eventName, params);
        }
        AppLogger.logDebug(TAG, "onCreate", getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in rootView because initViews, initToolbar, setViewVisibility and the null checks
        // in onChanged and finishConverterIfAdded rely on it.
        rootView = inflater.inflate(getFragmentLayout(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppLogger.logDebug(TAG, "onViewCreated", getClass().getSimpleName());
        // Dismisses any snackbar left by the previous screen before the toolbar and views are set
        // up.
        hideSnackBar();
        initToolbar();
        initViews();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppLogger.logDebug(TAG, "onActivityCreated", getClass().getSimpleName());
        // Must run before onDataViewReady, which builds the owner id from fragmentId and checks
        // stateRestored.
        restoreObjects(savedInstanceState);
        onDataViewReady();
        // dataViewModel stays null until here, which is why callPrimaryEndpoint checks for null;
        // onStart comes later, so its forced load finds it set.
        initDataViewModel();
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLogger.logDebug(TAG, "onStart", getClass().getSimpleName());
        // A fresh container on each start, because the one disposed in the previous onStop cannot
        // take new subscriptions; the back-press and refresh subscriptions below are added to it.
        disposable = new CompositeDisposable();
        EventBus.getDefault().register(this);
        initOnBackPressObserver();
        // Forced, so every return to the foreground reloads data regardless of allowUpdate or the
        // time since the last call.
        updateDataFromBackend(true);
        startRefreshInterval();
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLogger.logDebug(TAG, "onStop", getClass().getSimpleName());
        // Ends the back-press and auto-refresh subscriptions, the EventBus registration and the
        // pending UI tick, mirroring onStart.
        disposable.dispose();
        EventBus.getDefault().unregister(this);
        stopRefreshInterval();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AppLogger.logDebug(TAG, "onSaveInstanceState", getClass().getSimpleName());
        saveObjects(outState);
        if (stateViewModel != null) {
            // store the current state of this owner in the background
            String serializedState = GsonWrapper.getInstance().toJson(state);
            new Thread(new StateTask(stateViewModel.ownerId, serializedState)).start();
        }
    }

    public void saveObjects(Bundle outState) {
        // Only the owner id goes into the bundle; the state itself is stored by StateTask under
        // that id.
        outState.putInt("FRAGMENT_ID_KEY", fragmentId);
    }

    public void restoreObjects(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("FRAGMENT_ID_KEY")) {
            fragmentId = savedInstanceState.getInt("FRAGMENT_ID_KEY");
            stateRestored = true;
        }
    }

    public void initViews() {
        stateLayout = rootView.findViewById(R.id.stateLayout);
        stateTextView = rootView.findViewById(R.id.stateTextView);
    }

    public void initDataViewModel() {
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance returns
        // across configuration changes; subclasses choose the class through getViewModelClass.
        dataViewModel = new ViewModelProvider(this).get(getViewModelClass());
    }

    public Class<? extends BaseViewModel> getViewModelClass() {
        return DataViewModel.class;
    }

    public boolean showTabsForViewPager() {
        return false;
    }

    public String getToolbarTitle() {
        return null;
    }

    public String getFragmentTitle() {
        return null;
    }

    public ToolbarNavigationState getToolbarNavigationState() {
        return ToolbarNavigationState.NO_MENU;
    }

    // _ KEYBOARD _
    public void hideKeyboard() {
        Activity activity = getMainActivity();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentView = activity.getCurrentFocus();
        // Falls back to a new View when nothing has focus, so the call below always has a view to
        // take a window token from.
        if (currentView == null) {
            currentView = new View(activity);
        }
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
        }
    }

    // _ BACK PRESS _
    public void onBackPressed() {
        // Override in subclass
    }

    public void createDefaultData() {
        // Override in subclass
    }

    /** Update data */
    public void setDataIntoViews() {
        // Override in subclass
    }

    public void updateUiEverySecond() {
        // Override in subclass
    }

    // _ UPDATE _

    @Override
    public void onChanged(DataModel t) {
        // Results are ignored once the view is gone or the fragment is detached, and models with a
        // null dataState are ignored too.
        if (rootView != null && isAdded()) {
            if (t.dataState != null) {
                handleDataState(t);
            }
        }
    }

    public void handleDataState(DataModel t) {
        // IN_PROGRESS shows the activity's refresh indicator and every other listed state hides
        // it; only SUCCESS and NO_DATA change the empty-state layout, while the error states show
        // a throttled snackbar and leave that layout as it was.
        switch (t.dataState) {
            case IN_PROGRESS:
                startRefreshAnimationInBottomMenu();
                break;
            case SUCCESS:
                stopRefreshAnimationInRecyclerView();
                handleErrorMessage(DataModel.DataState.SUCCESS);
                break;
            case NO_DATA:
                stopRefreshAnimationInRecyclerView();
                handleErrorMessage(DataModel.DataState.NO_DATA);
                break;
            // Both connectivity failures share one message.
            case NO_INTERNET:
            case NETWORK_ERROR:
                stopRefreshAnimationInRecyclerView();
                showSnackBarError(getLocaleString(R.string.state_network_error));
                break;
            case SERVER_RESTART_IN_PROGRESS:
                stopRefreshAnimationInRecyclerView();
                showSnackBarError(getLocaleString(R.string.state_server_restart_in_progress));
                break;
            case WRONG_PARAMETER:
                stopRefreshAnimationInRecyclerView();
                showSnackBarError(getLocaleString(R.string.state_wrong_parameter));
                break;
            case PARSE_ERROR:
                stopRefreshAnimationInRecyclerView();
                showSnackBarError(getLocaleString(R.string.state_parse_error));
                break;
        }
    }

    public void handleErrorMessage(DataModel.DataState dataState) {
        // Does nothing when the layout has no stateLayout; states other than NO_DATA and SUCCESS
        // leave its visibility unchanged.
        if (stateLayout != null) {
            switch (dataState) {
                case NO_DATA:
                    stateLayout.setVisibility(View.VISIBLE);
                    if (stateTextView != null) {
                        stateTextView.setText(getNoDataText());
                    }
                    break;
                case SUCCESS:
                    stateLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public String getNoDataText() {
        // Reads from the fragment's own resources, unlike getLocaleString, and picks the
        // bookmark-only text when DarkModeChecker.isBookmarkOnly returns true.
        return getString(DarkModeChecker.isBookmarkOnly() ? R.string.no_matches_only_bookmark : R.string.no_matches);
    }

    // _ REFRESH _

    void onRefreshTick() {
        // Re-posting before the subclass hook keeps a one-second cadence for as long as ticks
        // arrive, until stopRefreshInterval removes the pending post.
        repeatRefreshInterval();
        updateUiEverySecond();
    }

    private void startRefreshInterval() {
        // Backend ticks from the app-wide subject are subscribed only while automatic refresh is
        // on. The 1 s UI tick runs regardless.
        if (SettingsStore.getInstance().isEnabled("AUTO_REFRESH_ON")) {
            disposable.add(App.getInstance().getAppAction().onAutoRefreshIntervalObservableSubject
                    .subscribe(this::onAutoRefreshTick));
        }
        repeatRefreshInterval();
    }

    private void onAutoRefreshTick(String value) {
        // Passes force false, so these ticks are subject to allowUpdate and the REFRESH_INTERVAL
        // gap.
        updateDataFromBackend(false);
    }

    private void repeatRefreshInterval() {
        handler.postDelayed(refreshRunnable, autoRefreshInterval);
    }

    private void stopRefreshInterval() {
        handler.removeCallbacks(refreshRunnable);
    }

    public void updateDataFromBackend(boolean force) {
        long currentTs = System.currentTimeMillis();
        // A forced call skips both this block check and the interval check below.
        if (!allowUpdate && !force) return;

        long timeSpanFromLastCall = currentTs - lastBackendCallTimeStamp;
        // REFRESH_INTERVAL is in seconds and defaults to 60: with the default, a non-forced call
        // 30 000 ms after the last accepted one returns here, while one 61 000 ms after it goes
        // through.
        if (timeSpanFromLastCall < SettingsStore.getInstance().getInt("REFRESH_INTERVAL", 60) * 1000 && !force)
            return;

        Log.d("##XX##", "Fragment: " + (currentTs - lastBackendCallTimeStamp) / 1000 + " " + getClass().getSimpleName());

        // Only accepted calls move the timestamp, so skipped ticks do not push the next allowed
        // time further out.
        lastBackendCallTimeStamp = currentTs;
        // reset interval
        restartInterval();

        callPrimaryEndpoint();

        // Posts this fragment's class on EventBus after every accepted update, forced or not.
        EventBus.getDefault().post(new RefreshLiveCounter(getClass()));
    }

    public void restartInterval() {
        MainActivity mainActivity = getMainActivity();
        CompositeDisposable intervalDisposable = mainActivity.intervalDisposable;
        // Without an activity interval container nothing is restarted; otherwise the container is
        // cleared, disposed and replaced before startInterval is called.
        if (intervalDisposable != null) {
            // clear the subscriptions of the running interval
            intervalDisposable.clear();
            mainActivity.intervalDisposable.dispose();
            mainActivity.intervalDisposable = new CompositeDisposable();
            mainActivity.startInterval();
        }
    }

    public void callPrimaryEndpoint() {
        if (dataViewModel != null) {
            dataViewModel.loadData();
        }
    }

    public void stopRefreshAnimationInRecyclerView() {
        // Only a visible fragment touches the shared indicator, so results in an added but hidden
        // fragment leave it alone.
        if (getMainActivity() != null && isVisible()) {
            getMainActivity().hideRefreshIndicator();
        }
    }

    private void startRefreshAnimationInBottomMenu() {
        if (getMainActivity() != null && isVisible()) {
            getMainActivity().showRefreshIndicator();
        }
    }

    // _ INTERFACES TO BE IMPLEMENTED OPTIONALLY IN DERIVED VIEW FRAGMENT _

    public boolean isConvertInNewThread() {
        return false;
    }

    // _ CONVERT TASK _
    public void convertInNewThread() {
        // The handler uses the main looper, so the follow-up runnable runs on the UI thread after
        // the background conversion.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> startConverterAndPost(handler)).start();
    }

    public void startConverter() {
        // Override in subclass
    }

    public void finishedConverter() {
        // Override in subclass
    }

    void finishConverterIfAdded() {
        // Skips the subclass callback when the view was destroyed or the fragment detached while
        // conversion ran.
        if (rootView == null || !isAdded()) return;
        finishedConverter();
    }

    private void startConverterAndPost(Handler handler) {
        // Runs on the thread started by convertInNewThread, so a startConverter override must not
        // touch views; the main-thread post is queued only after it returns.
        startConverter();
        handler.post(new FragmentActionRunnable(this, 1));
    }

    // _ CLICK LISTENERS _

    // Entry points for the shared click listeners (ActionClickListener, ScoresClickListener,
    // DispatchingClickListener).
    public static void dispatchBackArrowClick(BaseFragment fragment, View view) {
        // Each static helper forwards to a private handler, giving outside listeners access
        // without making those handlers public.
        fragment.onArrowBackClick(view);
    }

    public static void dispatchMainMenuClick(BaseFragment fragment, View view) {
        fragment.onMainMenuClick(view);
    }

    public static void dispatchToolbarClick(BaseFragment fragment, View view) {
        fragment.onToolbarTitleClick(view);
    }

    public static void dispatchIntervalRefresh(BaseFragment fragment, String value) {
        fragment.onAutoRefreshTick(value);
    }

    private void onArrowBackClick(View view) {
        // The back arrow goes through the activity's onBackPressed, while the menu icon and the
        // toolbar title both open the drawer.
        getMainActivity().onBackPressed();
    }

    private void onMainMenuClick(View view) {
        getMainActivity().openDrawer(true);
    }

    private void onToolbarTitleClick(View view) {
        getMainActivity().openDrawer(true);
    }

    private void onDataViewReady() {
        AppLogger.logDebug(TAG, "onDataViewReady", getClass().getSimpleName());
        // Scoped to this fragment, so the view model and its liveData outlive configuration
        // changes and liveData is created only on first use.
        StateViewModel<STATE> viewModel = new ViewModelProvider(this).get(StateViewModel.class);
        stateViewModel = viewModel;
        viewModel.ownerId = getOwnerId();
        viewModel.stateClass = getStateClass();
        // A null liveData means a fresh view model; without a restored id, setting null at once
        // makes onStateLoaded fall back to createDefaultData.
        if (viewModel.liveData == null) {
            viewModel.liveData = new MutableLiveData<>();
            if (stateRestored) {
                // load the saved state of this owner in the background
                new Thread(new StateTask(viewModel.ownerId,
                        new StateLoadCallback(new StateObserver(viewModel), viewModel.stateClass))).start();
            } else {
                viewModel.liveData.setValue(null);
            }
        }
        // Observing with the view lifecycle lets a recreated view receive the last value again and
        // rerun setDataIntoViews; this needs the view to exist, which holds because
        // onActivityCreated follows onViewCreated.
        viewModel.liveData.observe(getViewLifecycleOwner(), this::onStateLoaded);
    }

    /**
     * A null state means nothing was restored, and setDataIntoViews runs in both branches; nothing
     * happens once the fragment is no longer added. The cast is unchecked, so a stored object must
     * match getStateClass.
     */
    public void onStateLoaded(BaseState loadedState) {
        if (isAdded()) {
            if (loadedState != null) {
                state = (STATE) loadedState;
            } else {
                createDefaultData();
            }
            setDataIntoViews();
        }
    }

    private String getOwnerId() {
        // Class name plus fragmentId, e.g. MyFragment with id 12345 gives MyFragment12345, so two
        // fragments of one class keep separate saved states.
        return getClass().getSimpleName() + fragmentId;
    }

    // _ PULL TO REFRESH _
    public void pullToRefreshData() {
        // Logs the pull-to-refresh analytics event with empty parameters, then forces a reload.
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        AppLogger.logDebug("#AnalyticsWrapper#", "TrackEvent", "action_refresh_pull");
        Bundle params = new Bundle();
        tracker.analytics.logEvent("action_refresh_pull", params);
        refreshData();
    }

    public void refreshData() {
        // Forced, so manual refreshes work even while auto-update is blocked.
        updateDataFromBackend(true);
    }

    // _ LOCALE _

    public String getLocaleString(int id) {
        return LanguageWrapper.getInstance().getString(id);
    }

    public final String getLocaleString(int id, Object... arguments) {
        return LanguageWrapper.getInstance().getString(id, arguments);
    }

    public void blockAutoUpdate() {
        allowUpdate = false;
    }

    public void blockAutoUpdate(boolean block) {
        // true blocks and false re-enables non-forced updates; the no-argument overload can only
        // block.
        allowUpdate = !block;
    }

    public Sport getActiveSport() {
        return SportHelper.getSelectedSport();
    }

    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    public void setViewVisibility(int viewId, boolean isVisible) {
        // Missing ids are ignored; hidden views use GONE, so they take no layout space.
        View view = rootView.findViewById(viewId);
        if (view != null) {
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    private void initToolbar() {
        // A toolbar in the layout becomes the activity's support action bar with its built-in
        // title hidden, since the title is drawn in separate text views below.
        Toolbar toolbarMain = rootView.findViewById(R.id.toolbar);
        if (toolbarMain != null) {
            getMainActivity().setSupportActionBar(toolbarMain);
            ActionBar actionBar = getMainActivity().getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }
        // MAIN_MENU unlocks the drawer and shows the menu icon, BACK_MENU locks it closed and
        // shows the back arrow, and NO_MENU, the default, changes neither.
        switch (getToolbarNavigationState()) {
            case MAIN_MENU:
                setDrawerLocked(true);
                initAppBarNavigationMainMenu();
                break;
            case BACK_MENU:
                setDrawerLocked(false);
                initAppBarNavigationArrowBack();
                break;
        }
        View toolbarTitle = rootView.findViewById(R.id.toolbarTitle);
        TextView toolbarTitleTop = rootView.findViewById(R.id.toolbarTitleTop);
        TextView toolbarTitleBottom = rootView.findViewById(R.id.toolbarTitleBottom);
        if (toolbarTitle != null && toolbarTitleTop != null && toolbarTitleBottom != null && getToolbarTitle() != null) {
            // The title opens the drawer only on main-menu screens while the remote flag is true;
            // onRemoteConfigChanged reruns this method so a new flag value is applied.
            if (getToolbarNavigationState().equals(ToolbarNavigationState.MAIN_MENU) && RemoteConfigHelper.getInstance().remoteConfig.getBoolean("config_sport_enable_tennis")) {
                toolbarTitle.setOnClickListener(this::onToolbarTitleClick);
            }
            toolbarTitleBottom.setText(getToolbarTitle());
            toolbarTitleTop.setText(SportHelper.getSelectedSportName());
        }
    }

    private void setDrawerLocked(boolean enabled) {
        if (getMainActivity() != null) {
            DrawerLayout drawerLayout = getMainActivity().drawerLayout;
            if (drawerLayout != null) {
                // true unlocks the drawer and false locks it closed.
                drawerLayout.setDrawerLockMode(enabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
    }

    private void initAppBarNavigationMainMenu() {
        ImageView imageViewMainMenu = rootView.findViewById(R.id.toolbarNavigationIcon);
        if (imageViewMainMenu != null) {
            imageViewMainMenu.setImageDrawable(ContextCompat.getDrawable(getMainActivity(), R.drawable.ic_navigation_menu));
            imageViewMainMenu.setOnClickListener(this::onMainMenuClick);
        }
    }

    private void initAppBarNavigationArrowBack() {
        ImageView navigationBack = rootView.findViewById(R.id.toolbarNavigationIcon);
        if (navigationBack != null) {
            navigationBack.setImageDrawable(ContextCompat.getDrawable(getMainActivity(), R.drawable.ic_navigation_back));
            navigationBack.setOnClickListener(this::onArrowBackClick);
        }
    }

    // _ ON BACK PRESS OBSERVER _

    private void initOnBackPressObserver() {
        // Every signal from the app-wide subject calls onBackPressed, whatever its Boolean value,
        // until onStop disposes the subscription.
        disposable.add(App.getInstance().getAppAction().onBackPressObservableSubject
                .subscribe(this::handleBackPressSignal));
    }

    private void handleBackPressSignal(Boolean isSignalEnabled) {
        onBackPressed();
    }

    /* Snack bar */
    private void showSnackBar(String message) {
        if (getMainActivity() != null) {
            getMainActivity().showSnackbar(message, true);
        }
    }

    private void showSnackBarError(String message) {
        // Throttles error snackbars: an error at 10 000 ms shows, one at 10 500 ms is dropped, and
        // one at 11 200 ms shows again.
        if (lastNetworkErrorTimeStamp + 1000 < System.currentTimeMillis()) {
            lastNetworkErrorTimeStamp = System.currentTimeMillis();
            showSnackBar(message);
        }
    }

    private void hideSnackBar() {
        if (getMainActivity() != null) {
            // Dismisses whatever snackbar the activity currently holds, if any.
            BaseTransientBottomBar snackbar = getMainActivity().snackbar;
            if (snackbar != null) {
                snackbar.dismiss();
            }
        }
    }

    /* Eventbus */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoteConfigChanged(OnRemoteConfigChanged event) {
        // Rebuilds the toolbar so changed remote flags take effect without recreating the view.
        initToolbar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAction action) {
        // Refresh action from anywhere
        refreshData();
    }

    /**
     * RefreshFinished events are received on the main thread and ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFinished triggerEvent) {
    }

}
