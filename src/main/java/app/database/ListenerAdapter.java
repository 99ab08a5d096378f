/*
 * Adapts one object to many single-method callback interfaces: Rx Function and Predicate, Task
 * continuations and a failure listener, a breadcrumb source, a deferred-instance handler, and
 * list, match, calendar and data listeners. A constructor stores an action code and a target, and
 * each interface method casts the target to the one type it serves and forwards to it. Only
 * onAvailable, apply and then(Task) read the action code, because each of them serves two target
 * types. A caller must invoke the method that matches the target it was built with, or the cast
 * throws ClassCastException.
 */
package app.database;

import android.database.Cursor;
import android.util.Log;

import com.google.firebase.abt.AbtException;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.torvavan.data.enums.backend.sport.MatchOverallStatus;
import com.torvavan.data.models.backend.child.Match;
import com.torvavan.data.models.backend.sport.soccer.SoccerScoresModel;
import com.torvavan.data.models.backend.sport.tennis.TennisScoresModel;
import com.torvavan.data.models.internal.DataModel;
import com.torvavan.ui.fragment.FavouritesChildMatchesFragment;
import com.torvavan.ui.fragment.dialog.picker.CalendarDialogPickerViewpagerChildFragment;
import com.torvavan.ui.fragment.sport.soccer.MatchChildInfoFragment;
import com.torvavan.ui.view.CustomCalendarView;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;

import analytics.inapp.SportsDataRepository;
import app.provider.ConfigProvider;
import core.ProviderHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;

import activation.ConfigActivator;
import crashanalytics.AnalyticsDeferredProxy;
import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.DisabledBreadcrumbSource;
import campaigns.MatchDetails;
import io.reactivex.Maybe;
import config.ResultModel;
import enums.BitFlags;
import logevents.DropRecord;
import app.log.AppLogger;
import nativecrash.NativeComponent;
import nativecrash.NativeComponentHolder;
import store.DataCleaner;
import store.MessageStore;
import app.alerts.SubscriptionUpdateTask;
import app.alerts.SubscriptionWrapper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.torvavan.ui.fragment.dialog.picker.CalendarDialogPickerViewpagerChildFragment;
import config.FetchResponse;
import data.DataEmitter;
import matches.MatchListAdapter;
import predictions.PredictionsAdapter;
import listing.ListCallback;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import time.Clock;
import app.time.DateUtils;
import app.time.FavouriteUtils;

public final class ListenerAdapter implements Function,
        scheduling.Guard.StateListener,
        store.MessageStore.MessageStoreListener,
        breadcrumbs.BreadcrumbSource,
        inject.DeferredInstance.DeferredHandler,
        SuccessContinuation,
        OnFailureListener,
        Predicate,
        Continuation,
        MatchListAdapter.OnMatchSelected,
        PredictionsAdapter.Listener,
        CustomCalendarView.CalendarEventHandler,
        ListCallback,
        DataEmitter {

    /**
     * Only three methods switch on this code. Every other callback ignores it and relies on target
     * alone.
     */
    public final int action;
    /**
     * The single object every callback forwards to. Its runtime type is fixed by the constructor
     * that was called.
     */
    public final Object target;

    @Override
    public void onAvailable(ConfigProvider provider) {
        switch (action) {
            case 4: {
                NativeComponentHolder target = (NativeComponentHolder) this.target;


                Objects.requireNonNull(target);

                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                // provider.get() is cast to NativeComponent here, so a provider of another type
                // fails with ClassCastException before the reference is set.
                target.componentRef.set((NativeComponent) provider.get());
                return;
            }
            default: {
                ProviderHolder target = (ProviderHolder) this.target;


                Objects.requireNonNull(target);

                // Stores whatever the provider returns without a cast, unlike the native-component
                // branch.
                target.instance = provider.get();
                return;
            }
        }
    }

    @Override
    public void onMatchSelected(String cabId) {
        com.torvavan.ui.fragment.FavouritesChildMatchesFragment target = (com.torvavan.ui.fragment.FavouritesChildMatchesFragment) this.target;

        // The static searchMatches receives this fragment and the chosen id.
        com.torvavan.ui.fragment.FavouritesChildMatchesFragment.searchMatches(target, cabId);
    }

    @Override
    public Object execute() {
        // Returns cleanUp()'s result unchanged as the deferred value.
        return ((DataCleaner) this.target).cleanUp();
    }

    @Override
    public Task then(Object result) {
        FetchResponse target = (FetchResponse) this.target;
        // The continuation ignores the previous task's result and completes with the FetchResponse
        // captured at construction.
        return Tasks.forResult(target);
    }

    @Override
    public void registerHandler(BreadcrumbHandler callback) {
        AnalyticsDeferredProxy target = (AnalyticsDeferredProxy) this.target;


        // Holding the proxy's lock keeps the instanceof check and the registration on the same
        // breadcrumbSource. The source cannot change between them for any code that locks the same
        // object.
        synchronized (target) {
            // handlers registered before the real source arrives are kept for later
            if (target.breadcrumbSource instanceof DisabledBreadcrumbSource) {
                target.pendingHandlers.add(callback);
            }
            // The handler is passed to the current source in both cases, so a handler queued in
            // pendingHandlers was also handed to the disabled source.
            target.breadcrumbSource.registerHandler(callback);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        RemoteConfigManager target = (RemoteConfigManager) this.target;

        // Forwards the fetch exception unchanged to the manager.
        target.onFetchFailure(exception);
    }

    @Override
    public void emit(DataModel dataModel) {
        // The target is the sport whose match subscriptions get pruned.
        com.mivenix.favourites.enums.Sport sport = (com.mivenix.favourites.enums.Sport) this.target;

        // Any state other than SUCCESS is ignored. dataState must be non-null, or equals throws
        // NullPointerException.
        if (dataModel.dataState.equals(DataModel.DataState.SUCCESS)) {
            ArrayList arrayList = new ArrayList<>();
            // Soccer and tennis arrays are scanned the same way. Data of any other type leaves the
            // list empty, so nothing is removed.
            if (dataModel.data instanceof SoccerScoresModel[]) {
                SoccerScoresModel[] soccerScoresModelArr = (SoccerScoresModel[]) dataModel.data;
                if (soccerScoresModelArr.length > 0) {
                    for (SoccerScoresModel soccerScoresModel : soccerScoresModelArr) {
                        if (soccerScoresModel.matches != null && !soccerScoresModel.matches.isEmpty()) {
                            for (Match match : soccerScoresModel.matches) {
                                // A match id is kept when FavouriteUtils.isExpired returns true,
                                // given the id, the parsed start time and the status-based expiry
                                // flag. For example, three matches of which one is expired add one
                                // id.
                                if (FavouriteUtils.isExpired(match.id, DateUtils.parseTimestamp(match.start),
                                        MatchOverallStatus.isExpired(match.oStatus))) {
                                    arrayList.add(match.id);
                                }
                            }
                        }
                    }
                }
            }
            if (dataModel.data instanceof TennisScoresModel[]) {
                TennisScoresModel[] tennisScoresModelArr = (TennisScoresModel[]) dataModel.data;
                if (tennisScoresModelArr.length > 0) {
                    for (TennisScoresModel tennisScoresModel : tennisScoresModelArr) {
                        if (tennisScoresModel.matches != null && !tennisScoresModel.matches.isEmpty()) {
                            for (com.torvavan.data.models.backend.child.Match match2 : tennisScoresModel.matches) {
                                if (FavouriteUtils.isExpired(match2.id, DateUtils.parseTimestamp(match2.start),
                                        MatchOverallStatus.isExpired(match2.oStatus))) {
                                    arrayList.add(match2.id);
                                }
                            }
                        }
                    }
                }
            }
            // Logs the expired count even when it is zero.
            AppLogger.logDebug("#FavouriteUtils#", "cleanUpExpiredMatches", String.valueOf(arrayList.size()));
            if (!arrayList.isEmpty()) {
                SubscriptionWrapper subscriptionWrapper = SubscriptionWrapper.getInstance();
                Type type = Type.MATCH;
                Objects.requireNonNull(subscriptionWrapper);
                AppLogger.logDebug("#SubscriptionWrapper#", "removeSubscriptions", sport + "-" + type + "-" + arrayList.size());
                // Each non-empty emission starts its own new thread, which runs one
                // SubscriptionUpdateTask for all collected ids with type MATCH. Nothing here waits
                // for that thread or reads its outcome.
                new Thread(new SubscriptionUpdateTask(subscriptionWrapper, arrayList, sport, type, null)).start();
            }
        }
    }

    @Override
    public void onListLoaded(ArrayList updates) {
        com.torvavan.ui.fragment.sport.tennis.MatchChildInfoFragment target = (com.torvavan.ui.fragment.sport.tennis.MatchChildInfoFragment) this.target;

        // Forwards the loaded prediction list unchanged to the tennis fragment.
        target.onPredictionsLoaded(updates);
    }

    @Override
    public Object apply(Object exception) {
        // Action 2 reads rows from a cursor. Every other code, including 6, treats the argument as
        // a Throwable destined for a TaskCompletionSource.
        switch (action) {
            case 2: {
                MessageStore target = (MessageStore) this.target;
                Cursor cursor = (Cursor) exception;

                Objects.requireNonNull(target);

                int parseInt;
                // Each row yields an id from column 0 and text from column 1, and is recorded as
                // dropped for reaching max retries. An empty cursor records nothing, and the loop
                // leaves the cursor positioned past its last row.
                while (cursor.moveToNext()) {
                    parseInt = cursor.getInt(0);
                    String text = cursor.getString(1);
                    target.recordDrop(parseInt, DropRecord.Reason.MAX_RETRIES_REACHED, text);
                }
                return null;
            }
            default: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                Throwable throwable = (Throwable) exception;

                // setException accepts only Exception, so an Error or other Throwable is wrapped
                // in a RuntimeException first.
                if (throwable instanceof Exception) {
                    taskCompletionSource.setException((Exception) throwable);
                } else {
                    taskCompletionSource.setException(new RuntimeException(throwable));
                }
                // The error is carried only by the task; the returned Maybe completes without
                // emitting anything.
                return Maybe.empty();
            }
        }
    }

    @Override
    public Object then(Task task) {
        switch (action) {
            case 5: {
                CountDownLatch latch = (CountDownLatch) this.target;
                // The latch is counted down whether the task succeeded or failed, so a waiting
                // thread is released in both cases.
                latch.countDown();
                return null;
            }
            default: {
                ConfigActivator activator = (ConfigActivator) this.target;
                Objects.requireNonNull(activator);
                boolean activated;
                // A failed task returns false without touching storage. A successful one returns
                // true even when the result is null or the experiment list could not be parsed.
                if (task.isSuccessful()) {
                    // Storage is reset before the result is examined, so it is reset even when the
                    // result turns out to be null.
                    activator.storage.reset();
                    if (task.getResult() != null) {
                        JSONArray experiments = ((ResultModel) task.getResult()).abtExperiments;
                        // Experiments are applied only when an ABT client exists; without one, the
                        // list is never parsed.
                        if (activator.abtClient != null) {
                            try {
                                if (false) {
                                    throw (AbtException) null;
                                }
                                List<Map<String, String>> list = ConfigActivator.parseExperiments(experiments);
                                activator.abtClient.replaceExperiments(list);
                            } catch (JSONException e) {
                                // Parse and update errors are logged and swallowed, so activation
                                // still reports success.
                                Log.e("FirebaseRemoteConfig",
                                        "Could not parse ABT experiments from the JSON response.", e);
                            } catch (AbtException e) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    activated = true;
                } else {
                    activated = false;
                }
                return activated;
            }
        }
    }

    @Override
    public void onDayPicked(long timeInMillis) {
        // Delegates to the fragment's static dispatchPickDay with the picked time in milliseconds.
        CalendarDialogPickerViewpagerChildFragment.dispatchPickDay((CalendarDialogPickerViewpagerChildFragment) this.target, timeInMillis);
    }

    @Override
    public void onSelected(String title, String desc) {
        MatchChildInfoFragment target = (MatchChildInfoFragment) this.target;

        // Passes the title and description on to the soccer info fragment.
        target.onParentInfoChanged(title, desc);
    }

    @Override
    public boolean test(Object item) {
        SportsDataRepository target = (SportsDataRepository) this.target;
        MatchDetails details = (MatchDetails) item;

        boolean ignoreSchedule = target.config.ignoreSchedule;

        boolean z = false;
        // without the override, only a payload whose time window contains the current time passes
        if (!ignoreSchedule) {
            Clock clock = target.clock;
            long start;
            long end;
            // Flag 1 selects the primary payload's window and is checked first, and flag 2 selects
            // the secondary one. A payload matching neither fails the check unless ignoreSchedule
            // is set.
            if (BitFlags.matches(details.getPayloadCase(), 1)) {
                start = details.getPrimaryPayload().getStartTime();
                end = details.getPrimaryPayload().getEndTime();
            } else if (!BitFlags.matches(details.getPayloadCase(), 2)) {
                return z;
            } else {
                start = details.getSecondaryPayload().getStartTime();
                end = details.getSecondaryPayload().getEndTime();
            }

            long currentTime = clock.now();
            // Both bounds are exclusive: with start 1000 and end 2000, a current time of 1500
            // passes, while 1000 and 2000 fail.
            z = currentTime > start && currentTime < end;
            if (!z) {
                return z;
            }
        }
        return true;
    }

    public ListenerAdapter(RemoteConfigManager remoteConfigManager) {
        this.action = 10;
        this.target = remoteConfigManager;
    }

    public ListenerAdapter(FetchResponse fetchResult) {
        this.action = 12;
        this.target = fetchResult;
    }

    public ListenerAdapter(FavouritesChildMatchesFragment favouritesChildMatchesFragment) {
        this.action = 14;
        this.target = favouritesChildMatchesFragment;
    }

    public ListenerAdapter(CalendarDialogPickerViewpagerChildFragment calendarFragment) {
        this.action = 15;
        this.target = calendarFragment;
    }

    public ListenerAdapter(MatchChildInfoFragment matchChildInfoFragment) {
        this.action = 16;
        this.target = matchChildInfoFragment;
    }

    public ListenerAdapter(com.torvavan.ui.fragment.sport.tennis.MatchChildInfoFragment matchChildInfoFragment) {
        this.action = 17;
        this.target = matchChildInfoFragment;
    }

    public ListenerAdapter(Sport sport) {
        this.action = 18;
        this.target = sport;
    }

    public ListenerAdapter(SportsDataRepository sportsDataRepository) {
        this.action = 7;
        this.target = sportsDataRepository;
    }

    public ListenerAdapter(ProviderHolder providerHolder) {
        this.action = 9;
        this.target = providerHolder;
    }

    public ListenerAdapter(ConfigActivator configActivator) {
        this.action = 11;
        this.target = configActivator;
    }

    public ListenerAdapter(CountDownLatch countDownLatch) {
        this.action = 5;
        this.target = countDownLatch;
    }

    public ListenerAdapter(DataCleaner dataCleaner) {
        this.action = 1;
        this.target = dataCleaner;
    }

    public ListenerAdapter(MessageStore messageStore) {
        this.action = 2;
        this.target = messageStore;
    }

    public ListenerAdapter(Task task) {
        this.action = 8;
        this.target = task;
    }

    public ListenerAdapter(TaskCompletionSource taskCompletionSource) {
        this.action = 6;
        this.target = taskCompletionSource;
    }

    public ListenerAdapter(AnalyticsDeferredProxy deferredBreadcrumbProxy) {
        this.action = 3;
        this.target = deferredBreadcrumbProxy;
    }

    public ListenerAdapter(NativeComponentHolder nativeComponentHolder) {
        this.action = 4;
        this.target = nativeComponentHolder;
    }
}
