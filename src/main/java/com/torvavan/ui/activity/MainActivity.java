/*
 * Runs the app's main screen: it inflates the root layout, wires the bottom menu and the side
 * drawer, and switches the active sport. Launch intents that carry a sport and match id open that
 * match. The activity keeps a throttled live-match counter fresh through RemoteRepository and
 * DispatchingCallback, checks for in-app updates, and schedules periodic cache, remote-config and
 * subscription work. onCreate must bind the views before any refresh or highlight call can work,
 * because the counter and drawer methods return early or read those fields. onStart registers for
 * EventBus events and enqueues the workers, and onStop cancels them and unregisters, so events and
 * periodic work only run while the activity is started.
 */
package com.torvavan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.torvavan.R;
import com.torvavan.app.App;
import com.torvavan.data.enums.internal.list.BottomMenuListEnum;
import com.torvavan.data.models.backend.all.LiveMatchesCountModel;
import com.torvavan.data.models.internal.bus.BlockOnBackPressAction;
import com.torvavan.data.models.internal.bus.OnBackPressAction;
import com.torvavan.data.models.internal.bus.OnInAppUpdateDownload;
import com.torvavan.data.models.internal.bus.OnRemoteConfigChanged;
import com.torvavan.data.models.internal.bus.RefreshLiveCounter;
import com.torvavan.databinding.ActivityComponentProgressBinding;
import com.torvavan.databinding.ActivityRootViewBinding;
import com.torvavan.jetpack.ClearCacheWorker;
import com.torvavan.jetpack.RemoteConfigWorker;
import com.torvavan.ui.view.CustomRefreshImageView;
import com.mivenix.favourites.enums.Delay;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.jetpack.SubscriptionWorker;

import app.alerts.AnalyticsWrapper;
import app.alerts.SettingsStore;
import app.alerts.SubscriptionWrapper;
import app.core.AppComponent;
import app.database.DispatchingCallback;
import app.database.UiActionRunnable;
import app.database.UpdateCheckListener;
import app.log.SnackbarHelper;
import app.log.SportKey;
import app.listeners.BottomBarRunnable;
import app.listeners.DrawerClickListener;
import app.listeners.EmptyDrawerListener;
import app.listeners.FeedbackClickListener;
import app.listeners.FooterClickListener;
import app.listeners.MainActionClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.PrivacyClickListener;
import app.listeners.SettingsSwitchListener;
import app.listeners.ToolbarClickListener;
import app.repository.RemoteRepository;
import base.BaseManager;
import base.MainState;
import app.services.FragmentNavigator;
import app.services.InAppUpdateManager;
import app.services.RemoteConfigHelper;
import theme.DarkModeChecker;
import app.sport.SportHelper;
import app.sport.ThemeHelper;
import app.tasks.CleanUpTask;
import app.time.FavouriteUtils;
import app.time.ImageViewUtils;
import app.time.TextBinder;
import analytics.inapp.BottomMenuChangeListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class MainActivity extends MainState {

    /**
     * Back handling treats a back stack of DEFAULT_INDEX + 1 entries, that is 1, as being at the
     * root fragment.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Request code of the in-app update flow, answered in onActivityResult.
     */
    public static final int REQUEST_CODE = 1991;
    /**
     * Created once per activity in the constructor and reused by every live-counter fetch.
     */
    public final RemoteRepository fetcher;
    /**
     * Minimum gap of 5000 ms between two non-forced live-counter fetches.
     */
    public final long minRefreshDelay = TimeUnit.SECONDS.toMillis(5);
    /**
     * Null until onCreate inflates the layout; onInAppUpdateDownload reads its progress views.
     */
    public ActivityRootViewBinding binding;
    /**
     * Set by populateDrawer and read by updateDrawerSelection, which does nothing while this is
     * null.
     */
    @Deprecated
    @Nullable
    public View soccerDrawerItem;
    @Deprecated
    @Nullable
    public View tennisDrawerItem;
    /**
     * Assigned in onCreate; populateDrawer reads it without a null check, so it must only run
     * after that assignment.
     */
    @Nullable
    public DrawerLayout drawerLayout;
    /**
     * rootView and bottomMenu are null before onCreate, and showSnackbar returns early in that
     * state.
     */
    public View rootView;
    public View bottomMenu;
    /**
     * Holds the most recent snackbar; each showSnackbar call replaces it.
     */
    @Nullable
    public Snackbar snackbar;
    /**
     * Toggled through BlockOnBackPressAction events; while true and the drawer is closed, back
     * presses are posted as OnBackPressAction instead of navigating.
     */
    public boolean blockBackPress = false;
    /**
     * Starts at 0, so the first showRefreshIndicator call always passes its one-second check.
     */
    public long lastCounterRefresh;
    public long lastLiveRefresh;
    /**
     * Bound to the main looper and shared by showRefreshIndicator and hideRefreshIndicator, so
     * clearing it affects both.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public MainActivity() {
        this.fetcher = new RemoteRepository();
        // Backdating by minRefreshDelay makes the first non-forced refresh pass at once:
        // lastLiveRefresh + 5000 equals construction time, which is <= now.
        lastLiveRefresh = System.currentTimeMillis() - minRefreshDelay;
        lastCounterRefresh = 0;
    }

    /**
     * The drawer is closed before the checks, so picking the current sport or UNKNOWN still closes
     * it. A real change persists the sport id under "activeSport", resets the subscription caches
     * and the fragment stack, and forces a counter refresh.
     */
    public final void switchSport(@NonNull Sport sport) {
        closeDrawer(false);

        if (SportHelper.getSelectedSport().equals(sport)) {
            return;
        }

        if (sport.equals(Sport.UNKNOWN)) {
            return;
        }
        if (sport.equals(Sport.UNKNOWN)) {
            return;
        }

        // The steps below read the sport through SportHelper.getSelectedSport rather than the
        // argument, so this assignment has to come first.
        AppComponent.selectedSport = sport;

        SettingsStore.getInstance().putInt("activeSport", sport.id);
        SubscriptionWrapper.getInstance().initCaches(sport);

        FragmentNavigator.getInstance().navigateToRoot();
        FavouriteUtils.cleanUpExpiredMatches(sport);

        ImageViewUtils.setDrawableImage(scoresImage, SportHelper.getSportIconRes(SportHelper.getSelectedSport()));
        updateDrawerSelection();

        refreshLiveMatchesCount(true);
    }

    /**
     * With an action button the snackbar stays until dismissed and shows the localized dismiss
     * label; without one it is short-lived and has no action text.
     */
    public void showSnackbar(@NonNull String text, boolean showActionButton) {
        if (rootView == null
                || bottomMenu == null) {
            return;
        }

        snackbar = SnackbarHelper.createSnackbar(rootView,
                bottomMenu,
                showActionButton ? BaseTransientBottomBar.LENGTH_INDEFINITE : BaseTransientBottomBar.LENGTH_SHORT,
                R.color.colorBackgroundSnackbar,
                text,
                showActionButton ? getLocalizedString(R.string.action_dismiss) : null,
                10,
                10,
                R.color.colorTextWhite,
                R.color.colorTextWhite,
                null,
                true);
    }

    /**
     * Example: a call at time T sets lastCounterRefresh to T. A call at T + 800 fails because T +
     * 1000 is not below T + 800, while a call at T + 1200 posts again.
     */
    public void showRefreshIndicator() {
        // runs at most once per second
        if (lastCounterRefresh + 1000L < System.currentTimeMillis()) {
            lastCounterRefresh = System.currentTimeMillis();
            // This clears every pending post on the shared handler, including BottomBarRunnable
            // posts queued by hideRefreshIndicator, so only the new UiActionRunnable remains
            // queued.
            handler.removeCallbacksAndMessages(null);
            handler.post(new UiActionRunnable(this));
        }
    }

    /**
     * This runs after 250 ms unless a showRefreshIndicator call clears the handler first.
     */
    public void hideRefreshIndicator() {
        // Each call queues its own runnable, so several calls within 250 ms each run unless a
        // showRefreshIndicator call clears the queue.
        handler.postDelayed(new BottomBarRunnable(this, 0), 250L);
    }


    @SuppressWarnings("all")
    //noinspection all
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Throws NullPointerException if the singleton is missing, before any result is handled.
        Objects.requireNonNull(InAppUpdateManager.getInstance());
        if (requestCode == REQUEST_CODE) {
            // -1 is Activity.RESULT_OK. Every other result code for this request, including
            // cancellation and failures, is tracked as "Cancelled"; results for other request
            // codes are not tracked.
            if (resultCode == -1) {
                AnalyticsWrapper.getInstance().trackLegacyEvent("in_app_update", "Started");
            } else {
                AnalyticsWrapper.getInstance().trackLegacyEvent("in_app_update", "Cancelled");
            }
        }
    }

    /**
     * Checks run in priority order: an open drawer is closed, then a block forwards the press,
     * then the back stack depth decides. With one entry the app leaves only from the scores root,
     * and any other root fragment is swapped back to it.
     */
    @Override
    public void onBackPressed() {
        boolean drawerOpened = drawerLayout != null
                && drawerLayout.isDrawerOpen(Gravity.START);
        if (drawerOpened) {
            closeDrawer(true);
        } else if (blockBackPress) {
            EventBus.getDefault().post(new OnBackPressAction(getClass()));
        } else if (getSupportFragmentManager().getBackStackEntryCount() == DEFAULT_INDEX + 1) {
            // The match is by simple class name, so renaming the scores parent fragment class
            // changes this branch.
            if (!getSupportFragmentManager().findFragmentById(R.id.fragmentLayout)
                    .getClass()
                    .getSimpleName()
                    .equals("ScoresParentFragment")) {
                FragmentNavigator.getInstance().navigateToRoot();
            } else {
                finish();
            }
        } else if (getSupportFragmentManager().getBackStackEntryCount() > DEFAULT_INDEX + 1) {
            // With more than one entry the default back handling pops the top fragment.
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = ActivityRootViewBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // rootView and bottomMenu must be set before populateDrawer, which calls
        // rootView.setKeepScreenOn.
        this.rootView = this.binding.getRoot();
        this.bottomMenu = binding.content.menu.bottomMenu;

        drawerLayout = this.binding.drawerLayout;

        drawerLayout.addDrawerListener(new EmptyDrawerListener(this));
        populateDrawer();

        // Each listener class is shared by several views and told apart by the index passed with
        // this activity.
        rootView.findViewById(R.id.bottomMenuScores)
                .setOnClickListener(new ToolbarClickListener(this, 0));
        rootView.findViewById(R.id.bottomMenuLive)
                .setOnClickListener(new MainActionClickListener(this, 0));
        rootView.findViewById(R.id.bottomMenuFavourites)
                .setOnClickListener(new DrawerClickListener(this, 0));
        rootView.findViewById(R.id.bottomMenuMenu)
                .setOnClickListener(new MainMenuClickListener(this, 0));
        rootView.findViewById(R.id.bottomMenuNews)
                .setOnClickListener(new ToolbarClickListener(this, 1));
        rootView.findViewById(R.id.bottomMenuRefresh)
                .setOnClickListener(new MainActionClickListener(this, 1));

        // Until these lookups run, refreshLiveMatchesCount returns early because liveImage,
        // liveIndicator and liveCounter are still null.
        scoresText = rootView.findViewById(R.id.bottomMenuScoresText);
        liveText = rootView.findViewById(R.id.bottomMenuLiveText);
        favouritesText = rootView.findViewById(R.id.bottomMenuFavouritesText);
        menuText = rootView.findViewById(R.id.bottomMenuMenuText);
        newsText = rootView.findViewById(R.id.bottomMenuNewsText);
        refreshText = rootView.findViewById(R.id.bottomMenuRefreshText);

        liveIndicator = rootView.findViewById(R.id.bottomMenuLiveIndicator);
        liveCounter = rootView.findViewById(R.id.bottomMenuLiveCounter);

        scoresImage = rootView.findViewById(R.id.bottomMenuScoresImage);
        liveImage = rootView.findViewById(R.id.bottomMenuLiveImage);
        favouritesImage = rootView.findViewById(R.id.bottomMenuFavouritesImage);
        menuImage = rootView.findViewById(R.id.bottomMenuMenuImage);
        newsImage = rootView.findViewById(R.id.bottomMenuNewsImage);
        refreshImage = rootView.findViewById(R.id.bottomMenuRefreshImage);

        scoresText.setText(getLocalizedString(R.string.bottom_menu_scores));
        liveText.setText(getLocalizedString(R.string.bottom_menu_live));
        favouritesText.setText(getLocalizedString(R.string.bottom_menu_favourites));
        menuText.setText(getLocalizedString(R.string.bottom_menu_menu));
        newsText.setText(getLocalizedString(R.string.bottom_menu_news));
        refreshText.setText(getLocalizedString(R.string.bottom_menu_refresh));

        // The scores tab icon follows the selected sport; switchSport updates it again on every
        // change.
        ImageViewUtils.setDrawableImage(scoresImage, SportHelper.getSportIconRes(SportHelper.getSelectedSport()));

        Intent intent = getIntent();
        // The navigator gets this fragment manager before navigateToRoot and handleIntent, which
        // both navigate through it.
        FragmentNavigator.getInstance().fragmentManager = getSupportFragmentManager();

        // Only a fresh start shows the root; on recreation the fragment manager restores the saved
        // fragments.
        if (savedInstanceState == null) {
            FragmentNavigator.getInstance().navigateToRoot();
        }

        // Runs after the root is in place, so a match opened from the intent stacks on top of it.
        handleIntent(intent);
        new Thread(CleanUpTask.CLEANUP_TASK).start();

        InAppUpdateManager updateManager = InAppUpdateManager.getInstance();
        // Update behaviour comes from three remote-config values: whether updates are enabled, the
        // check period and the wait before prompting.
        InAppUpdateManager.InAppUpdateInfo updateInfo = new InAppUpdateManager.InAppUpdateInfo(this,
                rootView,
                bottomMenu,
                RemoteConfigHelper.getInstance().remoteConfig.getBoolean("config_update_enabled"),
                RemoteConfigHelper.getInstance().remoteConfig.getLong("config_update_check_period"),
                RemoteConfigHelper.getInstance().remoteConfig.getLong("config_update_wait_before"));
        // The manager's fields are replaced and checked under its own lock, so other code that
        // locks the singleton never sees a half-updated state.
        synchronized (updateManager) {
            updateManager.updateInfo = updateInfo;
            // Each creation resets the handled flag, so this activity instance can handle an
            // update again.
            updateManager.updateHandled = false;
            updateManager.appUpdateManager = AppUpdateManagerFactory.create(this);
            if (updateManager.canCheckForUpdate()) {
                AnalyticsWrapper.getInstance().trackLegacyEvent("in_app_update", "Check Started");
                Task<AppUpdateInfo> updateInfoTask = updateManager.appUpdateManager.getAppUpdateInfo();
                // The check result is delivered on the main thread, where UpdateCheckListener can
                // touch views.
                updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateCheckListener(updateManager, updateInfo));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(@NonNull RefreshLiveCounter refreshLiveCounter) {
        // Not forced, so bursts of these events fetch at most once per 5000 ms.
        refreshLiveMatchesCount(false);
        FavouriteUtils.cleanUpExpiredMatches(SportHelper.getSelectedSport());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(@NonNull BlockOnBackPressAction blockOnBackPressAction) {
        blockBackPress = blockOnBackPressAction.block;
    }

    /**
     * The bar is two weighted halves that always sum to 100. Example: percent 30 gives the left
     * part weight 70 and the right part weight 30, and the left part takes the tab indicator
     * color.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInAppUpdateDownload(@NonNull OnInAppUpdateDownload inAppUpdateDownload) {
        ActivityComponentProgressBinding progressBinding = binding.content.bottomMenuProgress;

        int indicatorColor = ThemeHelper.getSelectedTabIndicatorColor();
        int percent = inAppUpdateDownload.percent;

        progressBinding.bottomMenuProgressLeft.setBackgroundColor(ContextCompat.getColor(
                progressBinding.getRoot().getContext(),
                indicatorColor));

        progressBinding.bottomMenuProgressLeft.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                100 - percent));
        progressBinding.bottomMenuProgressRight.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                percent));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(@NonNull OnRemoteConfigChanged onRemoteConfigChanged) {
        // Drawer item visibility depends on remote-config flags, so a config change rebuilds the
        // drawer.
        populateDrawer();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A later intent to a running instance opens its match the same way a launch intent does
        // in onCreate.
        handleIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so subscriber methods only receive events
        // while started.
        EventBus.getDefault().register(this);

        FavouriteUtils.cleanUpExpiredMatches(SportHelper.getSelectedSport());
        Objects.requireNonNull(SettingsStore.getInstance());
        // Defaults to 0 when no cache reset has been recorded.
        long lastGlideResetTimeStamp = SettingsStore.prefs.getLong("GLIDE_CACHE_RESET_TIMESTAMP", 0L);
        long cacheResetFrequencyInMillis = TimeUnit.DAYS.toMillis(1);
        // The initial delay is the time left until a day after the last reset, floored at 0.
        // Example: a reset 20 hours ago gives a 4-hour delay, and a stored 0 gives a negative
        // value, so the work starts at once.
        PeriodicWorkRequest cacheWorkRequest = new PeriodicWorkRequest.Builder(ClearCacheWorker.class,
                cacheResetFrequencyInMillis,
                TimeUnit.MILLISECONDS)
                .setInitialDelay(Math.max(lastGlideResetTimeStamp + cacheResetFrequencyInMillis - System.currentTimeMillis(),
                        0), TimeUnit.MILLISECONDS)
                .addTag("ClearCacheWorker")
                .build();

        // Cancelling by tag before enqueueing stops repeated onStart calls from stacking duplicate
        // periodic requests; the tag must match the one cancelled in onStop.
        WorkManager.getInstance(App.getInstance()).cancelAllWorkByTag("ClearCacheWorker");
        WorkManager.getInstance(App.getInstance()).enqueue(cacheWorkRequest);

        // Remote-config refreshes only run with a network connection, at FETCH_INTERVAL read as
        // seconds.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        PeriodicWorkRequest remoteConfigWorkRequest = new PeriodicWorkRequest.Builder(RemoteConfigWorker.class,
                RemoteConfigHelper.FETCH_INTERVAL,
                TimeUnit.SECONDS)
                .addTag("#RemoteConfigWorker#")
                .setConstraints(constraints)
                .build();

        WorkManager.getInstance(App.getInstance()).cancelAllWorkByTag("#RemoteConfigWorker#");
        WorkManager.getInstance(App.getInstance()).enqueue(remoteConfigWorkRequest);

        SubscriptionWorker.enqueueWork(Delay.SHORT);

        InAppUpdateManager updateManager = InAppUpdateManager.getInstance();
        AppUpdateManager appUpdateManager = updateManager.appUpdateManager;
        // listenerRegistered keeps the install-state listener registered at most once across start
        // cycles; onStop clears it again.
        if (appUpdateManager != null && !updateManager.listenerRegistered) {
            appUpdateManager.registerListener(updateManager.installStateListener);
            updateManager.listenerRegistered = true;
        }
        // Each start repeats the update check under the manager's lock, this time answered by
        // DispatchingCallback.
        synchronized (updateManager) {
            if (updateManager.canCheckForUpdate()) {
                Task<AppUpdateInfo> updateInfoTask = updateManager.appUpdateManager.getAppUpdateInfo();
                updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new DispatchingCallback(updateManager));
            }
        }
    }

    @Override
    public void onStop() {
        // Cancels the same tags onStart enqueued, so no periodic work from this screen runs while
        // it is stopped.
        WorkManager.getInstance(App.getInstance()).cancelAllWorkByTag("ClearCacheWorker");
        WorkManager.getInstance(App.getInstance()).cancelAllWorkByTag("#RemoteConfigWorker#");
        WorkManager.getInstance(AppComponent.appContext).cancelAllWorkByTag("#SubscriptionWorker#");

        InAppUpdateManager updateManager = InAppUpdateManager.getInstance();
        AppUpdateManager appUpdateManager = updateManager.appUpdateManager;
        if (appUpdateManager != null && updateManager.listenerRegistered) {
            appUpdateManager.unregisterListener(updateManager.installStateListener);
            updateManager.listenerRegistered = false;
        }

        // Unregistering happens before super.onStop, in reverse order of onStart's registration.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void observeBottomMenu() {
        super.observeBottomMenu();

        // The subscription goes into the inherited disposables collection, and the listener
        // receives every bottom-menu list change.
        disposables.add(App.getInstance()
                .getAppData()
                .onBottomMenuListChanged
                .subscribe(new BottomMenuChangeListener(this)));
    }

    /**
     * Does nothing when the layout is not set.
     */
    public final void closeDrawer(boolean animate) {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.START, animate);
        }
    }

    /**
     * Returns until onCreate has bound the live views. Example with lastLiveRefresh 10000 and a
     * 5000 ms delay: a call at 14000 is skipped unless forced, while a call at 15000 fetches.
     */
    public final void refreshLiveMatchesCount(boolean force) {
        if (liveImage == null
                || liveIndicator == null
                || liveCounter == null) {
            return;
        }

        long timeStamp = System.currentTimeMillis();
        if (lastLiveRefresh + minRefreshDelay <= timeStamp || force) {
            // The timestamp is stored before the fetch starts, so even a failed fetch holds off
            // the next non-forced call for 5000 ms.
            lastLiveRefresh = timeStamp;
            String counterUrl;
            // The endpoint depends on the selected sport; soccer and tennis share one.
            switch (SportHelper.getSelectedSport()) {
                case SOCCER:
                case TENNIS:
                    counterUrl = "https://api.sportsfeed.example/v1/sports";
                    break;
                default:
                    counterUrl = null;
                    break;
            }
            // The response is parsed as an array of LiveMatchesCountModel and handed to
            // DispatchingCallback with this activity.
            fetcher.fetch(counterUrl,
                    LiveMatchesCountModel[].class,
                    new DispatchingCallback(this));
        }
    }

    /**
     * Same preconditions as closeDrawer: no-op without a layout, and it throws if there is no
     * start drawer.
     */
    public void openDrawer(boolean animate) {
        if (drawerLayout != null) {
            drawerLayout.openDrawer(Gravity.START, animate);
        }
    }

    /**
     * All five tabs are reset to the default color first, so only the chosen tab stays
     * highlighted; the refresh tab is never touched. The live counter takes the accent color only
     * for LIVE, and an unmatched value leaves every tab in the default color.
     */
    public final void highlightBottomMenu(@NonNull BottomMenuListEnum bottomMenuListEnum) {
        TextBinder.setTextColor(scoresText, R.color.colorContentBottomMenu);
        TextBinder.setTextColor(liveText, R.color.colorContentBottomMenu);
        TextBinder.setTextColor(favouritesText, R.color.colorContentBottomMenu);
        TextBinder.setTextColor(menuText, R.color.colorContentBottomMenu);
        TextBinder.setTextColor(newsText, R.color.colorContentBottomMenu);

        ImageViewUtils.setImageTint(scoresImage, R.color.colorContentBottomMenu);
        ImageViewUtils.setImageTint(liveImage, R.color.colorContentBottomMenu);
        ImageViewUtils.setImageTint(favouritesImage, R.color.colorContentBottomMenu);
        ImageViewUtils.setImageTint(menuImage, R.color.colorContentBottomMenu);
        ImageViewUtils.setImageTint(newsImage, R.color.colorContentBottomMenu);

        switch (bottomMenuListEnum) {
            case SCORES:
                TextBinder.setTextColor(scoresText, ThemeHelper.getBottomMenuColor());
                ImageViewUtils.setImageTint(scoresImage, ThemeHelper.getBottomMenuColor());

                TextBinder.setTextColor(liveCounter, R.color.colorContentBottomMenu);
                break;
            case NEWS:
                TextBinder.setTextColor(newsText, ThemeHelper.getBottomMenuColor());
                ImageViewUtils.setImageTint(newsImage, ThemeHelper.getBottomMenuColor());

                TextBinder.setTextColor(liveCounter, R.color.colorContentBottomMenu);
                break;
            case LIVE:
                TextBinder.setTextColor(liveText, ThemeHelper.getBottomMenuColor());
                ImageViewUtils.setImageTint(liveImage, ThemeHelper.getBottomMenuColor());

                TextBinder.setTextColor(liveCounter, ThemeHelper.getBottomMenuColor());
                break;
            case FAVOURITES:
                TextBinder.setTextColor(favouritesText, ThemeHelper.getBottomMenuColor());
                ImageViewUtils.setImageTint(favouritesImage, ThemeHelper.getBottomMenuColor());

                TextBinder.setTextColor(liveCounter, R.color.colorContentBottomMenu);
                break;
            case MENU:
                TextBinder.setTextColor(menuText, ThemeHelper.getBottomMenuColor());
                ImageViewUtils.setImageTint(menuImage, ThemeHelper.getBottomMenuColor());

                TextBinder.setTextColor(liveCounter, R.color.colorContentBottomMenu);
                break;
            default:
                break;
        }
    }

    /**
     * Both SPORT_ID_KEY and MATCH_ID_KEY extras are required. An id that Sport.fromId maps to null
     * or UNKNOWN is ignored, and so is an intent without extras.
     */
    public final void handleIntent(@Nullable Intent intent) {
        SportKey sportKey = null;

        if (intent
                != null
                && intent.getExtras()
                != null
                && intent.getExtras()
                .containsKey("SPORT_ID_KEY")
                && intent.getExtras()
                .containsKey("MATCH_ID_KEY")) {

            int sportId = intent.getExtras()
                    .getInt("SPORT_ID_KEY");
            String key = intent.getExtras()
                    .getString("MATCH_ID_KEY");

            Sport sport = Sport.fromId(sportId);
            if (sport != null && !sport.equals(Sport.UNKNOWN)) {
                sportKey = new SportKey(sport, key);
            }
        }

        if (sportKey != null) {
            // switchSport returns early when the sport is already selected, so the root navigation
            // and forced refresh below still run in that case.
            switchSport(sportKey.sport);
            FragmentNavigator.getInstance().navigateToRoot();
            FragmentNavigator.getInstance()
                    .openMatch(sportKey.sport, sportKey.key, 2);
            highlightBottomMenu(BottomMenuListEnum.SCORES);
            refreshLiveMatchesCount(true);
        }
    }

    /**
     * Runs from onCreate and on every remote-config change, so each call re-reads settings,
     * replaces every click listener and sets all labels again. It needs drawerLayout and rootView
     * to be set.
     */
    public final void populateDrawer() {
        ((TextView) drawerLayout.findViewById(R.id.categorySports))
                .setText(getLocalizedString(R.string.drawer_sports));
        ((TextView) drawerLayout.findViewById(R.id.categorySettings))
                .setText(getLocalizedString(R.string.drawer_settings));
        ((TextView) drawerLayout.findViewById(R.id.categoryDataProtection))
                .setText(getLocalizedString(R.string.drawer_data_protection));
        ((TextView) drawerLayout.findViewById(R.id.categoryContact))
                .setText(getLocalizedString(R.string.drawer_info));

        ((TextView) drawerLayout.findViewById(R.id.drawerSportSoccerText))
                .setText(getLocalizedString(R.string.sport_football));
        ((TextView) drawerLayout.findViewById(R.id.drawerSportTennisText))
                .setText(getLocalizedString(R.string.sport_tennis));

        ((TextView) drawerLayout.findViewById(R.id.drawerRefreshIntervalText))
                .setText(getLocalizedString(R.string.refresh_interval));
        ((TextView) drawerLayout.findViewById(R.id.drawerNotificationsText))
                .setText(getLocalizedString(R.string.notification_settings));

        ((TextView) drawerLayout.findViewById(R.id.drawerTeamLogosSwitch))
                .setText(getLocalizedString(R.string.show_team_logos));
        ((TextView) drawerLayout.findViewById(R.id.drawerDarkModeSwitch))
                .setText(getLocalizedString(R.string.dark_mode_settings));
        ((TextView) drawerLayout.findViewById(R.id.drawerKeepScreenOnSwitch))
                .setText(getLocalizedString(R.string.notification_keep_screen_disabled));
        ((TextView) drawerLayout.findViewById(R.id.drawerOnlyBookmarkedSwitch))
                .setText(getLocalizedString(R.string.notification_only_bookmarked));

        ((TextView) drawerLayout.findViewById(R.id.drawerLanguageText))
                .setText(getLocalizedString(R.string.language));
        ((TextView) drawerLayout.findViewById(R.id.drawerPrivacySettingsText))
                .setText(getLocalizedString(R.string.privacy_settings));
        ((TextView) drawerLayout.findViewById(R.id.drawerPrivacyNoticeText))
                .setText(getLocalizedString(R.string.privacy_notice));
        ((TextView) drawerLayout.findViewById(R.id.drawerTermsAndConditionsText))
                .setText(getLocalizedString(R.string.terms_conditions));
        ((TextView) drawerLayout.findViewById(R.id.drawerFeedbackText))
                .setText(getLocalizedString(R.string.feedback));

        ((TextView) drawerLayout.findViewById(R.id.drawerVersion)).setText(BaseManager.getString(
                R.string.drawer_version) + " 1.2.1 (58)");

        soccerDrawerItem = drawerLayout.findViewById(R.id.drawerSportSoccer);
        RemoteConfigHelper remoteConfigHelper = RemoteConfigHelper.getInstance();
        // soccer is hidden only when it is disabled and the config is loaded
        soccerDrawerItem.setVisibility((!remoteConfigHelper.remoteConfig.getBoolean("config_sport_enable_soccer")
                && remoteConfigHelper.isConfigLoaded()) ? View.GONE : View.VISIBLE);
        // Assigning a new listener replaces the previous one, so reruns do not stack listeners.
        soccerDrawerItem.setOnClickListener(new MainActionClickListener(this, 2));

        tennisDrawerItem = drawerLayout.findViewById(R.id.drawerSportTennis);
        // Unlike soccer, tennis ignores whether the config is loaded and is shown only while its
        // flag is true.
        tennisDrawerItem.setVisibility((RemoteConfigHelper.getInstance()
                .remoteConfig.getBoolean("config_sport_enable_tennis")) ? View.VISIBLE : View.GONE);
        tennisDrawerItem.setOnClickListener(new MainMenuClickListener(this, 1));

        drawerLayout.findViewById(R.id.drawerRefreshInterval)
                .setOnClickListener(new ToolbarClickListener(this, 2));
        drawerLayout.findViewById(R.id.drawerNotifications)
                .setOnClickListener(new MainActionClickListener(this, 3));

        SwitchCompat drawerTeamLogos = drawerLayout.findViewById(R.id.drawerTeamLogosSwitch);
        boolean isTeamLogosEnabledForSport = DarkModeChecker.isTeamLogosEnabled();
        drawerTeamLogos.setChecked(isTeamLogosEnabledForSport);
        // A later keep-screen-on call in this method overrides this one, so the final state
        // follows the KEEP_SCREEN_ON setting.
        rootView.setKeepScreenOn(isTeamLogosEnabledForSport);
        drawerTeamLogos.setOnClickListener(new SettingsSwitchListener(this, drawerTeamLogos, 0));

        SwitchCompat drawerDarkModeSwitch = drawerLayout.findViewById(R.id.drawerDarkModeSwitch);
        drawerDarkModeSwitch.setChecked(DarkModeChecker.isDarkMode());
        drawerDarkModeSwitch.setOnClickListener(new SettingsSwitchListener(this, drawerDarkModeSwitch, 1));

        SwitchCompat drawerKeepScreenOn = drawerLayout.findViewById(R.id.drawerKeepScreenOnSwitch);
        boolean keepScreenOn = SettingsStore.getInstance().getBoolean("KEEP_SCREEN_ON");
        drawerKeepScreenOn.setChecked(keepScreenOn);
        // Applies the stored KEEP_SCREEN_ON value to the root view, replacing the value set from
        // the team-logo switch above.
        rootView.setKeepScreenOn(keepScreenOn);
        drawerKeepScreenOn.setOnClickListener(new SettingsSwitchListener(this, drawerKeepScreenOn, 2));

        SwitchCompat onlyBookmarkedOption = drawerLayout.findViewById(R.id.drawerOnlyBookmarkedSwitch);
        onlyBookmarkedOption.setChecked(DarkModeChecker.isBookmarkOnly());
        onlyBookmarkedOption.setOnClickListener(new SettingsSwitchListener(this, onlyBookmarkedOption, 3));

        drawerLayout.findViewById(R.id.drawerLanguage).setOnClickListener(new DrawerClickListener(this, 2));
        drawerLayout.findViewById(R.id.drawerPrivacyNotice)
                .setOnClickListener(PrivacyClickListener.PRIVACY_LISTENER);
        drawerLayout.findViewById(R.id.drawerPrivacySettings)
                .setOnClickListener(new DrawerClickListener(this, 1));
        drawerLayout.findViewById(R.id.drawerTermsAndConditions)
                .setOnClickListener(FooterClickListener.TERMS_LISTENER);
        drawerLayout.findViewById(R.id.drawerFeedback)
                .setOnClickListener(FeedbackClickListener.FEEDBACK_LISTENER);

        // Runs last because it needs both sport items that were just looked up.
        updateDrawerSelection();
    }

    /**
     * Does nothing until populateDrawer has set both items. Both items are first set to the plain
     * background, and only soccer or tennis gets the selected color; any other sport leaves both
     * unselected.
     */
    public final void updateDrawerSelection() {
        if (soccerDrawerItem != null && tennisDrawerItem != null) {
            soccerDrawerItem.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBackgroundDrawer));
            tennisDrawerItem.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBackgroundDrawer));

            switch (SportHelper.getSelectedSport()) {
                case SOCCER:
                    soccerDrawerItem.setBackgroundColor(ContextCompat.getColor(this,
                            R.color.colorBackgroundSelectedDrawer));
                    tennisDrawerItem.setBackgroundColor(ContextCompat.getColor(this,
                            R.color.colorBackgroundDrawer));
                    break;
                case TENNIS:
                    soccerDrawerItem.setBackgroundColor(ContextCompat.getColor(this,
                            R.color.colorBackgroundDrawer));
                    tennisDrawerItem.setBackgroundColor(ContextCompat.getColor(this,
                            R.color.colorBackgroundSelectedDrawer));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * These views are looked up in onCreate and stay null before it; refreshLiveMatchesCount
     * checks liveIndicator and liveCounter for null, but highlightBottomMenu uses them without
     * checks.
     */
    @Deprecated
    public TextView scoresText;
    @Deprecated
    public TextView liveText;
    @Deprecated
    public TextView favouritesText;
    @Deprecated
    public TextView menuText;
    @Deprecated
    public TextView newsText;
    @Deprecated
    public TextView refreshText;
    @Deprecated
    public TextView liveCounter;

    /**
     * Bound in onCreate; switchSport and onCreate set the scores icon from the selected sport, and
     * refreshLiveMatchesCount checks liveImage before fetching.
     */
    @Deprecated
    public ImageView scoresImage;
    @Deprecated
    public ImageView liveImage;
    @Deprecated
    public ImageView favouritesImage;
    @Deprecated
    public ImageView menuImage;
    @Deprecated
    public ImageView newsImage;
    @Deprecated
    public ImageView liveIndicator;
    @Deprecated
    public CustomRefreshImageView refreshImage;
}
