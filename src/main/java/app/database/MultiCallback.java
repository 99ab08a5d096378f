/*
 * Forwards callbacks from Play Services tasks, RxJava chains, data emitters and UI events to one
 * owner object, which the constructor picks together with an integer kind. apply and emit switch
 * on kind to reach one of several owners. Every other method casts target to a single type without
 * looking at kind, so an instance only serves the callbacks that match its constructor; any other
 * call throws ClassCastException. Both fields are final and set once, so an instance never changes
 * which owner it serves.
 */
package app.database;

import android.database.Cursor;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.torvavan.data.models.internal.DataModel;
import com.torvavan.ui.activity.NotificationSettingsActivity;
import com.torvavan.ui.fragment.FavouritesChildTeamsFragment;
import com.torvavan.ui.fragment.MenuChildBookmarkedFragment;
import com.torvavan.ui.fragment.dialog.picker.CalendarDialogPickerViewpagerParentFragment;
import com.torvavan.ui.fragment.sport.soccer.MatchChildInfoFragment;

import actions.ActionCallback;
import activation.ConfigActivator;
import analytics.inapp.CampaignCache;
import analytics.inapp.ImpressionStore;
import analytics.inapp.SportsDataRepository;

import app.alerts.MessageWrapper;
import app.click.ItemClickListener;
import app.log.AppLogger;
import app.log.SnackbarHelper;
import app.services.InAppUpdateManager;

import campaigns.CampaignsResponse;
import campaigns.MatchDetails;
import config.ResultModel;
import data.DataEmitter;
import enums.BitFlags;
import io.reactivex.Maybe;
import io.reactivex.Single;
import logevents.DropRecord;
import scheduling.Guard;
import scheduling.WorkInitializer;
import store.MessageStore;
import viewmodel.DataViewModel;
import viewmodels.BaseSyncGetNetworkViewModel;
import viewmodels.DataStateRunnable;

import java.util.List;
import java.util.Objects;

/**
 * Implements several callback interfaces at once; each instance forwards to the
 * target it was built with, chosen by {@code kind}.
 */
public final class MultiCallback implements Guard.StateListener<Object>, MessageStore.MessageStoreListener, Continuation,
        OnSuccessListener, OnCompleteListener, SuccessContinuation, DataEmitter, ActionCallback,
        SwipeRefreshLayout.OnRefreshListener, ItemClickListener, SnackbarHelper.ActionCallback {

    /**
     * Fixed per constructor in the range 1 to 17; only apply and emit branch on it.
     */
    public final int kind;
    /**
     * The owner every callback forwards to; its runtime type always matches kind because each
     * constructor sets both from the same argument.
     */
    public final Object target;

    /**
     * Each overload pairs one owner type with one kind, and overload resolution by static type
     * picks the kind, so a bare null argument would be ambiguous and must be cast.
     */
    public MultiCallback(final WorkInitializer bar) {
        this.kind = 1;
        this.target = bar;
    }

    public MultiCallback(final MessageStore foo) {
        this.kind = 2;
        this.target = foo;
    }

    public MultiCallback(final TaskCompletionSource bar) {
        this.kind = 3;
        this.target = bar;
    }

    public MultiCallback(final SportsDataRepository foo) {
        this.kind = 4;
        this.target = foo;
    }

    public MultiCallback(final CampaignCache bar) {
        this.kind = 5;
        this.target = bar;
    }

    public MultiCallback(final RemoteConfigManager foo) {
        this.kind = 6;
        this.target = foo;
    }

    public MultiCallback(final ConfigActivator bar) {
        this.kind = 7;
        this.target = bar;
    }

    public MultiCallback(final DataViewModel bar) {
        this.kind = 8;
        this.target = bar;
    }

    public MultiCallback(final BaseSyncGetNetworkViewModel bar) {
        this.kind = 9;
        this.target = bar;
    }

    public MultiCallback(final NotificationSettingsActivity foo) {
        this.kind = 10;
        this.target = foo;
    }

    public MultiCallback(final FavouritesChildTeamsFragment bar) {
        this.kind = 11;
        this.target = bar;
    }

    public MultiCallback(final MenuChildBookmarkedFragment foo) {
        this.kind = 12;
        this.target = foo;
    }

    public MultiCallback(final CalendarDialogPickerViewpagerParentFragment bar) {
        this.kind = 13;
        this.target = bar;
    }

    public MultiCallback(final MatchChildInfoFragment foo) {
        this.kind = 14;
        this.target = foo;
    }

    /**
     * Fully qualified because it shares its simple name with the soccer fragment of kind 14; the
     * two kinds keep their callbacks apart.
     */
    public MultiCallback(final com.torvavan.ui.fragment.sport.tennis.MatchChildInfoFragment bar) {
        this.kind = 15;
        this.target = bar;
    }

    public MultiCallback(final InAppUpdateManager foo) {
        this.kind = 16;
        this.target = foo;
    }

    public MultiCallback(final MessageWrapper bar) {
        this.kind = 17;
        this.target = bar;
    }


    @Override
    public Object apply(final Object cursor) {

        // Only kinds 2, 4 and 5 can use this method. Any kind other than 2 or 4 falls to default
        // and is cast to CampaignCache.
        switch (this.kind) {
            case 2: {
                final MessageStore ms = (MessageStore) this.target;
                final Cursor cursor2 = (Cursor) cursor;
                Objects.requireNonNull(ms);
                // A fresh cursor sits before its first row, so this loop visits every row once,
                // and an empty cursor records nothing.
                while (cursor2.moveToNext()) {
                    int count = cursor2.getInt(0);
                    String source = cursor2.getString(1);
                    // Column 0 gives the drop count and column 1 the source, and each row becomes
                    // one record with the reason MESSAGE_TOO_OLD.
                    ms.recordDrop(count, DropRecord.Reason.MESSAGE_TOO_OLD, source);
                }
                return null;
            }

            case 4: {
                final SportsDataRepository repo = (SportsDataRepository) this.target;
                final MatchDetails matchDetails = (MatchDetails) cursor;
                Objects.requireNonNull(repo);
                Maybe<MatchDetails> result;
                // A test campaign is wrapped as it is and the store is never queried.
                if (matchDetails.isTestCampaign()) {
                    result = Maybe.just(matchDetails);
                } else {
                    ImpressionStore store = repo.impressions;
                    Objects.requireNonNull(store);
                    final String teamUid;
                    // Picks the primary payload's campaign id when the payload case matches 1,
                    // otherwise the secondary one's.
                    if (BitFlags.matches(matchDetails.getPayloadCase(), 1)) {
                        teamUid = matchDetails.getPrimaryPayload().getCampaignId();
                    } else {
                        teamUid = matchDetails.getSecondaryPayload().getCampaignId();
                    }
                    Maybe<List<String>> stored = store.getAll();
                    // A null id fails here, while the chain is being built, with the message
                    // "element is null".
                    Objects.requireNonNull(teamUid, "element is null");
                    // any stops at the first stored id equal to teamUid; an empty list, or a store
                    // Maybe that completes empty, gives false. Example: stored ids a and b with
                    // teamUid b give true, while teamUid c gives false.
                    Single<Boolean> matches = stored.flattenAsObservable(ids -> ids).any(teamUid::equals);
                    // Only logs; the error still reaches the fallback on the next line.
                    Single<Boolean> mappedResult = matches.doOnError(e -> Log.w("FIAM.Headless", "Impression store read fail: " + e.getMessage()));
                    // Boolean.FALSE is the fallback item, so the fallback value is never null.
                    Single<Boolean> withFallback = mappedResult.onErrorResumeNext(Single.just(Boolean.FALSE));
                    Single<Boolean> checked = withFallback.doOnSuccess(
                            impressed -> Log.d("FIAM.Headless", "Already impressed " + matchDetails.getCampaignId() + " ? : " + impressed));
                    // Turns the Single into a Maybe that completes empty when the campaign was
                    // already impressed, so an impressed campaign is dropped rather than emitted.
                    Maybe<Boolean> filtered = checked.filter(impressed -> !impressed);
                    // The last stage maps the filtered result to the same matchDetails that
                    // started the chain.
                    result = filtered.map(impressed -> matchDetails);
                }
                return result;
            }

            default: {
                // Reached by kind 5; for any other kind except 2 and 4 the cast throws
                // ClassCastException. Whatever the cache's put returns is passed back unchanged.
                final CampaignCache cache = (CampaignCache) this.target;
                final CampaignsResponse responseObject = (CampaignsResponse) cursor;
                return cache.put(responseObject);
            }
        }
    }


    @Override
    public Object then(
            final Task task) {

        // Only for kind 3. On success the task result is set on the source, otherwise its
        // exception is.
        final TaskCompletionSource tcs = (TaskCompletionSource) this.target;
        // Always returns null, so the task this continuation produces carries no result of its
        // own; the outcome travels only through tcs.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            tcs.setResult(result);
        } else {
            // A failed task with a null exception throws NullPointerException here instead of
            // setting it.
            tcs.setException(Objects.requireNonNull(task.getException()));
        }
        return null;
    }

    /**
     * Kind 15 only; passes the key and the new value straight to the tennis fragment's prediction
     * refresh.
     */
    public void trackSettingChanged(
            final String key,
            final String newValue) {

        ((com.torvavan.ui.fragment.sport.tennis.MatchChildInfoFragment) this.target).refreshPredictions(key, newValue);
    }

    /**
     * Kind 6 only; the task result must be a Boolean, or the cast throws ClassCastException.
     */
    @Override
    public void onSuccess(
            final Object object) {

        ((RemoteConfigManager) this.target).onFetchSuccess((Boolean) object);
    }


    @Override
    public Object execute() {

        // Kind 1 only; schedules through the initializer's own scheduler, once for each context
        // currently listed as active.
        final WorkInitializer lucid = (WorkInitializer) this.target;
        // Each active context is scheduled with attempt 1. The method always returns null.
        for (final String item : lucid.activeContexts) {
            lucid.scheduler.schedule(item, 1);
        }
        return null;
    }

    /**
     * Kind 12 only; takes no arguments and simply reloads the bookmarked data.
     */
    @Override
    public void onComplete() {
        ((MenuChildBookmarkedFragment) this.target).refreshData();
    }

    @Override
    public void onTextChanged(
            final String searchTerm) {

        // Kind 11 only; the search runs through a static helper, so the fragment is passed in
        // explicitly.
        FavouritesChildTeamsFragment.searchTeams(
                (FavouritesChildTeamsFragment) this.target,
                searchTerm);
    }


    @Override
    public void onComplete(
            final Task task) {

        // Only for kind 17. On success the token from getResult() is sent with the flag true; on failure
        // only the error is recorded and nothing is sent.
        final MessageWrapper contextThis = (MessageWrapper) this.target;
        Objects.requireNonNull(contextThis);
        // Kind 17 only; the token is cast to String, so a non-String result throws
        // ClassCastException.
        final boolean successful = task.isSuccessful();
        if (successful) {
            AppLogger.logDebug("#MessageWrapper#", "getFirebaseTokenOnDemand", "received");
            contextThis.sendToken((String) task.getResult(), true);
        } else {
            Exception e = task.getException();
            AppLogger.recordError("#MessageWrapper#", "getFirebaseTokenOnDemand", e);
        }
    }

    @Override
    public void emit(
            final DataModel data) {

        switch (this.kind) {
            // Kind 8 passes every model to the live data unchanged, whatever its state.
            case 8:
                ((DataViewModel) this.target).liveData.publish(data);
                return;
            case 9: {
                final BaseSyncGetNetworkViewModel noms = (BaseSyncGetNetworkViewModel) this.target;
                Objects.requireNonNull(noms);
                try {
                    // A null state makes the enum switch throw NullPointerException, which the
                    // catch below handles like any parser failure.
                    final DataModel.DataState state = data.dataState;

                    switch (state) {
                        // parse runs before store, so if parse throws, store is skipped and no
                        // code-0 runnable is posted; the catch posts code 2 instead.
                        case SUCCESS:
                            noms.parse(data);
                            noms.store(data);
                            noms.handler.post(new DataStateRunnable(noms, data, 0));
                            break;
                        // These states are posted with code 1 without parsing or storing anything.
                        case IN_PROGRESS:
                        case NETWORK_ERROR:
                        case SERVER_RESTART_IN_PROGRESS:
                        case WRONG_PARAMETER:
                        case NO_INTERNET:
                        case NO_DATA:
                            noms.handler.post(new DataStateRunnable(noms, data, 1));
                            break;
                        // Any other state, PARSE_ERROR included, posts nothing.
                        default:
                            break;
                    }
                } catch (Exception e) {
                    AppLogger.recordError("BaseSyncGetNetworkViewM",
                            "Parser failed: " + noms.source, e);
                    // Changes the state on the same model object the runnable receives, so the
                    // code-2 runnable sees PARSE_ERROR.
                    data.dataState = DataModel.DataState.PARSE_ERROR;
                    noms.handler.post(new DataStateRunnable(noms, data, 2));
                }
                return;
            }
            default:
                // Kind 13 lands here; for any kind other than 8, 9 or 13 the cast throws
                // ClassCastException.
                CalendarDialogPickerViewpagerParentFragment.onFavouritesResponse(
                        (CalendarDialogPickerViewpagerParentFragment) this.target,
                        data);
                return;
        }
    }

    @Override
    public void onRefresh() {
        ((MatchChildInfoFragment) this.target).pullToRefreshData();
    }

    @Override
    public Task then(
            final Object input) {

        // Kind 7 only; the incoming value is ignored, and both caches are read again every time.
        final ConfigActivator s = ((ConfigActivator) this.target);

        // Both tasks are created before they are combined, so the continuation on the executor
        // gets the same t1 and t2 instances that were combined.
        Task<ResultModel> t1 = s.activatedCache.get();
        Task<ResultModel> t2 = s.fetchedCache.get();

        // whenAllComplete succeeds even when t1 or t2 fails, so activate runs on s.executor in
        // every case and must inspect both tasks itself.
        return Tasks.whenAllComplete(t1, t2)
                .continueWithTask(s.executor, done -> s.activate(t1, t2));
    }

}
