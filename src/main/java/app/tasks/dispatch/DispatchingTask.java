/*
 * Forwards callbacks from RxJava, Play services tasks, LiveData, swipe refresh, storage and
 * analytics code to one held target object. Each constructor stores the target and fixes a numeric
 * type. Most methods simply cast the target to the one class they serve, while apply and
 * onComplete switch on type to pick a branch. apply holds the heavier work: posting a
 * gzip-compressed JSON payload over HTTP and turning the reply into a status response, grouping
 * cursor rows into a map of sets, and building the in-app campaign selection chain from cache or
 * service. A method called on an instance built for another target class fails with a
 * ClassCastException at its cast.
 */
package app.tasks.dispatch;

import actions.ActionCallback;

import analytics.inapp.CampaignCache;
import analytics.inapp.ImpressionMetrics;
import analytics.inapp.ImpressionTask;
import analytics.inapp.InstallationId;
import analytics.inapp.SportsDataRepository;
import analytics.inapp.TestDeviceState;
import analytics.inapp.TriggerSource;

import app.alerts.MessageWrapper;
import app.alerts.SendSubscriptionsCallback;
import app.alerts.SubscriptionWrapper;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.encoders.EncodingException;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.DataModel;
import com.torvavan.ui.fragment.FavouritesChildMatchesFragment;
import com.torvavan.ui.fragment.FavouritesChildTeamsFragment;
import com.torvavan.ui.fragment.MenuChildBookmarkedFragment;
import com.torvavan.ui.fragment.SearchFragment;
import com.torvavan.ui.fragment.base.BaseFragment;
import com.torvavan.ui.fragment.base.BaseRecyclerAdapterFragment;
import com.torvavan.ui.fragment.dialog.picker.MatchDialogPickerFragment;
import com.mivenix.favourites.model.core.BuildConfig;
import com.mivenix.favourites.model.message.SubscriptionPost;

import campaigns.CampaignsResponse;
import connector.AnalyticsConnector;
import data.DataEmitter;
import eventlog.AnalyticsEventLogger;

import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.click.ItemClickListener;
import app.database.TaskMaybeSource;
import app.log.AppLogger;

import messages.InAppMessage;

import network.BaseSyncPostNetworkView;
import network.StatePostRunnable;

import scheduling.Guard;
import store.DataCleaner;
import store.MessageStore;
import transport.EventTransport;
import ua.PickerItems;

/**
 * Shared callback that forwards each call to the target it was created for;
 * {@code type} tells which target it holds.
 */
public final class DispatchingTask implements Guard.StateListener<Object>, MessageStore.MessageStoreListener, MessageStore.Producer,
        AnalyticsConnector.Listener, Continuation, Runnable, OnSuccessListener, FlowableOnSubscribe,
        DataEmitter, ActionCallback, ItemClickListener, Observer, SwipeRefreshLayout.OnRefreshListener, SubscriptionWrapper.SubscriptionsCallback,
        PickerItems.PickerListener {
    /**
     * The object every call forwards to; each method casts it to the class it expects, so callers
     * must use the method that matches the constructor they used.
     */
    public final Object target;
    /**
     * Set only by the constructor; apply and onComplete read it to choose a branch, while every
     * other method ignores it.
     */
    public final int type;

    /**
     * Each constructor pairs one target class with a fixed type value; apply dispatches on 0 and 3
     * and sends everything else to its default branch, and onComplete dispatches on 13.
     */
    public DispatchingTask(TransportBackend target) {
        type = 0;
        this.target = target;
    }

    public DispatchingTask(DataCleaner target) {
        type = 1;
        this.target = target;
    }

    public DispatchingTask(SQLiteOpenHelper target) {
        type = 2;
        this.target = target;
    }

    public DispatchingTask(Map target) {
        type = 3;
        this.target = target;
    }

    public DispatchingTask(AnalyticsEventLogger target) {
        type = 4;
        this.target = target;
    }

    public DispatchingTask(TaskCompletionSource target) {
        type = 5;
        this.target = target;
    }

    public DispatchingTask(ImpressionTask target) {
        type = 6;
        this.target = target;
    }

    public DispatchingTask(SportsDataRepository target) {
        type = 7;
        this.target = target;
    }

    public DispatchingTask(MaybeEmitter target) {
        type = 8;
        this.target = target;
    }

    public DispatchingTask(TriggerSource target) {
        type = 9;
        this.target = target;
    }

    public DispatchingTask(EventTransport target) {
        type = 10;
        this.target = target;
    }

    public DispatchingTask(BaseSyncPostNetworkView target) {
        type = 12;
        this.target = target;
    }

    public DispatchingTask(FavouritesChildMatchesFragment target) {
        type = 13;
        this.target = target;
    }

    public DispatchingTask(FavouritesChildTeamsFragment target) {
        type = 14;
        this.target = target;
    }

    public DispatchingTask(MenuChildBookmarkedFragment target) {
        type = 15;
        this.target = target;
    }

    public DispatchingTask(SearchFragment target) {
        type = 16;
        this.target = target;
    }

    public DispatchingTask(BaseFragment target) {
        type = 17;
        this.target = target;
    }

    public DispatchingTask(BaseRecyclerAdapterFragment target) {
        type = 18;
        this.target = target;
    }

    public DispatchingTask(MatchDialogPickerFragment target) {
        type = 19;
        this.target = target;
    }

    public DispatchingTask(MessageWrapper target) {
        type = 20;
        this.target = target;
    }

    @Override
    public final void deliver(List list) {
        // Posts the given subscription list to the notification-subscription endpoint with the
        // wrapper's internal token; the reply goes to SendSubscriptionsCallback.
        MessageWrapper wrapper = (MessageWrapper) target;
        // An empty list sends no request at all, so the callback is not invoked in that case.
        if (!list.isEmpty()) {
            wrapper.getApi().subscribe(BuildConfig.BASE_FCM_URL + "notification-subscription",
                    new SubscriptionPost(wrapper.getInternalToken(), list)).enqueue(new SendSubscriptionsCallback(wrapper));
        }
    }

    @Override
    public final void onEvent(String str, Bundle bundle) {
        ((AnalyticsEventLogger) target).logEvent(str, bundle);
    }

    /**
     * Relays a Task success value into the Maybe emitter stored as target.
     */
    @Override
    public final void onSuccess(Object obj) {
        // The emitter delivers only the first value; a null value is turned into an error with
        // NullPointerException, not delivered as a success.
        MaybeEmitter emitter = (MaybeEmitter) target;
        emitter.onSuccess(obj);
        // Runs on every call, including repeat calls after the first value.
        emitter.onComplete();
    }

    /**
     * Checked exceptions thrown anywhere inside reach the catch at the end and are rethrown
     * unchanged through sneakyThrow, even though apply declares none.
     */
    @Override
    public final Object apply(Object obj) {
        try {
            switch (type) {
                case 0:
                    // Type 0 sends one encoded request and returns a Response of status code,
                    // optional redirect URL and next-request wait in milliseconds.
                    TransportBackend transportBackend = (TransportBackend) this.target;
                    TransportBackend.Request request = (TransportBackend.Request) obj;
                    Log.d("CctTransportBackend", "Making request to: " + request.url);
                    HttpURLConnection http = (HttpURLConnection) request.url.openConnection();
                    http.setConnectTimeout(30000);
                    http.setReadTimeout(transportBackend.readTimeout);
                    http.setDoOutput(true);
                    // Redirects are not followed automatically; a 301, 302 or 307 is returned to
                    // the caller with the Location URL instead.
                    http.setInstanceFollowRedirects(false);
                    http.setRequestMethod("POST");
                    http.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.0"));
                    http.setRequestProperty("Content-Encoding", "gzip");
                    http.setRequestProperty("Content-Type", "application/json");
                    http.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (str != null) {
                        http.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // The body is encoded straight through the gzip stream. Closing the gzip
                    // stream writes its trailer before the response is read, and any close failure
                    // is attached as suppressed to the original error.
                    try {
                        OutputStream outputStream = http.getOutputStream();
                        try {
                            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                                transportBackend.encoder.encode(request.payload, bufferedWriter);
                            } catch (Throwable th) {
                                try {
                                    gzipOutputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                            gzipOutputStream.close();
                        } catch (Throwable th3) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable th4) {
                                    th3.addSuppressed(th4);
                                }
                            }
                            throw th3;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        Log.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new TransportBackend.Response(500, null, 0L);
                    } catch (EncodingException | IOException e2) {
                        Log.e("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new TransportBackend.Response(400, null, 0L);
                    }
                    int responseCode = http.getResponseCode();
                    Log.i("CctTransportBackend", "Status Code: " + responseCode);
                    Log.i("CctTransportBackend", "Content-Type: " + http.getHeaderField("Content-Type"));
                    Log.i("CctTransportBackend", "Content-Encoding: " + http.getHeaderField("Content-Encoding"));
                    // Example: 503 returns Response(503, null, 0); 302 skips this block and
                    // returns 302 with the Location URL; only 200 reads a body.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new TransportBackend.Response(responseCode, null, 0L);
                        }
                        TransportBackend.Response response;
                        try (InputStream inputStream = http.getInputStream()) {
                            InputStream inputStream2 = inputStream;
                            // The reply body is decompressed only when the server labels it gzip;
                            // otherwise the raw stream is parsed for the wait time.
                            if ("gzip".equals(http.getHeaderField("Content-Encoding"))) {
                                inputStream2 = new GZIPInputStream(inputStream);
                            }
                            try {
                                response = new TransportBackend.Response(responseCode, null, TransportBackend.readNextRequestWaitMillis(new BufferedReader(new InputStreamReader(inputStream2))));
                            } catch (Throwable th5) {
                                if (inputStream2 != null) {
                                    try {
                                        inputStream2.close();
                                    } catch (Throwable th6) {
                                        th5.addSuppressed(th6);
                                    }
                                }
                                throw th5;
                            }
                            if (inputStream2 != null) {
                                inputStream2.close();
                            }
                        }
                        return response;
                    }
                    // A redirect without a Location header makes the URL constructor throw, which
                    // leaves apply through the outer catch.
                    return new TransportBackend.Response(responseCode, new URL(http.getHeaderField("Location")), 0L);
                // Type 3 fills the target map from a cursor and returns null; the filled map is
                // the real result.
                case 3:
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) obj;
                    // Column 0 is the row id key, and columns 1 and 2 form one Metadata entry.
                    // Example: rows (5,a,b), (5,c,d), (7,e,f) give key 5 a set of two entries and
                    // key 7 a set of one.
                    while (cursor.moveToNext()) {
                        long rowId = cursor.getLong(0);
                        Set set = (Set) map.get(rowId);
                        // A set is created on the first row for an id and reused for later rows
                        // with the same id.
                        if (set == null) {
                            set = new HashSet();
                            map.put(rowId, set);
                        }
                        set.add(new MessageStore.Metadata(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                // Every type other than 0 and 3 lands here and is cast to SportsDataRepository, so
                // only instances built with that constructor may call apply with a type outside
                // those two.
                default:
                    SportsDataRepository manager = (SportsDataRepository) target;
                    String trigger = (String) obj;
                    CampaignCache cache = manager.campaignCache;
                    // Cache read errors are logged and turned into an empty result, so the
                    // switchIfEmpty below falls back to the service fetch instead of failing.
                    Maybe<CampaignsResponse> cachedCampaigns = cache.get()
                            .doOnSuccess(response -> Log.d("FIAM.Headless", "Fetched from cache"))
                            .doOnError(e -> Log.w("FIAM.Headless", "Cache read error: " + e.getMessage()))
                            .onErrorResumeNext(Maybe.<CampaignsResponse>empty());
                    // The cache write is subscribed to and not awaited, so a slow or failing write
                    // does not hold up message selection.
                    Consumer<CampaignsResponse> cacheStage = response -> cache.put(response).subscribe();
                    Function<CampaignsResponse, Maybe<InAppMessage>> campaignStage = response -> manager.selectMessage(trigger, response);
                    // A missing or failing impression list becomes an empty list, so the service
                    // fetch still proceeds with no seen campaigns.
                    Maybe<List<String>> impressions = manager.impressions.getAll()
                            .doOnSuccess(ids -> Log.d("FIAM.Headless", "Fetched " + ids.size() + " impressions"))
                            .defaultIfEmpty(Collections.<String>emptyList())
                            .onErrorResumeNext(Maybe.just(Collections.<String>emptyList()));
                    // getId and getToken are invoked here, while the chain is built, before
                    // anything subscribes to it.
                    Task<String> idTask = manager.installations.getId();
                    Maybe<String> idSource = Maybe.create(new TaskMaybeSource<>(idTask));
                    Task<String> tokenTask = manager.installations.getToken(false);
                    Maybe<String> tokenSource = Maybe.create(new TaskMaybeSource<>(tokenTask));
                    // Both the id and the token are needed; zip yields nothing if either source
                    // completes empty.
                    Maybe<InstallationId> zipped = Maybe.zip(idSource, tokenSource, InstallationId::new);
                    Scheduler scheduler = manager.scheduler;
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    // Results of the installation lookup are handed to the scheduler, so
                    // fetchCampaigns in the flatMap below runs there.
                    Maybe<InstallationId> installationSource = zipped.observeOn(scheduler);
                    Function<List<String>, Maybe<CampaignsResponse>> fetchStage =
                            seen -> installationSource.flatMap(installation -> manager.fetchCampaigns(installation, seen));
                    TestDeviceState deviceState = manager.config;
                    Flowable<InAppMessage> result;
                    // When freshInstall is set, a forced service fetch happens only for the
                    // "ON_FOREGROUND" trigger. Otherwise ignoreSchedule alone decides. Any other
                    // case tries the cache first.
                    if (deviceState.freshInstall ? trigger.equals("ON_FOREGROUND") : deviceState.ignoreSchedule) {
                        // Example: freshInstall true with trigger ON_FOREGROUND takes this path;
                        // freshInstall true with any other trigger uses the cache; freshInstall
                        // false with ignoreSchedule true also takes this path.
                        Log.i("FIAM.Headless", String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                                Boolean.valueOf(deviceState.ignoreSchedule), Boolean.valueOf(deviceState.freshInstall)));
                        // The forced path never passes through cacheStage, so a forced fetch does
                        // not refresh the cache.
                        result = impressions.flatMap(fetchStage).flatMap(campaignStage).toFlowable();
                    } else {
                        Log.d("FIAM.Headless", "Attempting to fetch campaigns using cache");
                        // The cache is tried first; the service fetch chain built here is its
                        // fallback, and its result goes through cacheStage.
                        result = cachedCampaigns.switchIfEmpty(impressions.flatMap(fetchStage).doOnSuccess(cacheStage))
                                .flatMap(campaignStage).toFlowable();
                    }
                    // The Flowable is returned unsubscribed; no fetch or selection runs until a
                    // subscriber attaches.
                    return result;
            }
        } catch (Throwable th7) {
            // The throw keyword tells the compiler this path ends; sneakyThrow itself always
            // throws.
            throw sneakyThrow(th7);
        }
    }

    @Override
    public final Object then(Task task) {
        // Copies the finished task's outcome into the target completion source and returns null to
        // the continuation chain.
        TaskCompletionSource completionSource = (TaskCompletionSource) target;
        if (task.isSuccessful()) {
            completionSource.setResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        // Throws NullPointerException when the failed task has no exception, so setException is
        // never given null.
        exception.getClass();
        completionSource.setException(exception);
        return null;
    }

    @Override
    public final void subscribe(FlowableEmitter emitter) {
        ((TriggerSource) target).emitter = emitter;
    }

    @Override
    public final void emit(DataModel dataModel) {
        // Routes a data model to the view, and every UI update is posted through the view's
        // handler rather than run on the calling thread.
        BaseSyncPostNetworkView view = (BaseSyncPostNetworkView) target;
        try {
            switch (dataModel.dataState) {
                // Success parses and handles the model first and posts mode 0 only if both finish
                // without throwing.
                case SUCCESS:
                    view.parseModel(dataModel);
                    view.handleModel(dataModel);
                    view.handler.post(new StatePostRunnable(view, dataModel, 0));
                    break;
                // These states skip parsing and post mode 1; any state not listed, such as
                // PARSE_ERROR, posts nothing.
                case IN_PROGRESS:
                case NETWORK_ERROR:
                case SERVER_RESTART_IN_PROGRESS:
                case WRONG_PARAMETER:
                case NO_INTERNET:
                case NO_DATA:
                    view.handler.post(new StatePostRunnable(view, dataModel, 1));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppLogger.recordError("BaseSyncPostNetworkView", "Parser failed: " + view.endpoint, e);
            dataModel.dataState = DataModel.DataState.PARSE_ERROR;
            view.handler.post(new StatePostRunnable(view, dataModel, 2));
        }
    }

    /**
     * Hands raw event bytes to the transport target.
     */
    public final void sendEvent(byte[] bytes) {
        EventTransport transport = (EventTransport) target;
        transport.send(bytes);
    }

    @Override
    public final void run() {
        // Logs an impression for the task's message and decides whether it also counts as a
        // conversion.
        ImpressionTask impressionTask = (ImpressionTask) target;
        ImpressionMetrics metrics = impressionTask.metrics;
        InAppMessage message = impressionTask.message;
        // When isTestMessage is set, the impression is neither logged nor counted, but listeners
        // below are still notified.
        if (!message.isTestMessage) {
            // The install id is fetched asynchronously, so this debug line may appear after the
            // impression event below.
            metrics.installations.getId().addOnSuccessListener(id -> Log.d("FIAM.Headless", "Impression of " + message.campaignId + " by " + id));
            boolean counts = true;
            boolean isConversion = false;
            // Example: a modal whose primary action is valid logs an impression with isConversion
            // false; a card with neither action valid logs it with isConversion true.
            switch (message.type) {
                case CARD:
                    // A card counts as a conversion only when neither of its actions is valid; if
                    // either one is, it does not count.
                    boolean noPrimary = !metrics.isValidAction(message.primaryAction);
                    boolean noSecondary = !metrics.isValidAction(message.secondaryAction);
                    if (!noPrimary || !noSecondary) {
                        counts = false;
                    }
                    isConversion = counts;
                    break;
                case MODAL:
                    if (metrics.isValidAction(message.primaryAction)) {
                        counts = false;
                    }
                    isConversion = counts;
                    break;
                case BANNER:
                    if (metrics.isValidAction(message.primaryAction)) {
                        counts = false;
                    }
                    isConversion = counts;
                    break;
                case IMAGE_ONLY:
                    if (metrics.isValidAction(message.primaryAction)) {
                        counts = false;
                    }
                    isConversion = counts;
                    break;
                default:
                    // An unknown message type leaves isConversion false, yet the impression event
                    // below is still logged.
                    Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                    break;
            }
            // Logged once per run for each non-test message.
            metrics.logEvent(message, "fiam_impression", isConversion);
        }
        // Each listener is notified on the listener executor, so this loop does not wait for the
        // listeners to run.
        for (ImpressionMetrics.ImpressionListener listener : metrics.listeners.values()) {
            ImpressionMetrics.LISTENER_EXECUTOR.execute(() -> listener.impressionDetected(message));
        }
    }

    @Override
    public final void onComplete() {
        // Type 13 refreshes the matches fragment; any other type is cast to the teams fragment, so
        // only types 13 and 14 should reach this method.
        switch (type) {
            case 13:
                FavouritesChildMatchesFragment favouritesChildMatchesFragment = (FavouritesChildMatchesFragment) this.target;
                favouritesChildMatchesFragment.callPrimaryEndpoint();
                return;
            default:
                FavouritesChildTeamsFragment favouritesChildTeamsFragment = (FavouritesChildTeamsFragment) this.target;
                favouritesChildTeamsFragment.callPrimaryEndpoint();
                return;
        }
    }

    @Override
    public final Object execute() {
        // Returns whatever cleanUp returns, unchanged, to the caller of execute.
        return ((DataCleaner) target).cleanUp();
    }

    @Override
    public final void onTextChanged(String str) {
        ((MenuChildBookmarkedFragment) target).subscribeStage(str);
    }

    @Override
    public final void onRefresh() {
        ((BaseRecyclerAdapterFragment) target).pullToRefreshData();
    }

    @Override
    public final Object openTransaction() {
        // getWritableDatabase may create or upgrade the database on first use, so this call can be
        // slow.
        return ((SQLiteOpenHelper) target).getWritableDatabase();
    }

    @Override
    public final void onMatchPicked(PickerItems.PickerItem item) {
        // Forwards through a static helper that takes the fragment explicitly along with the
        // picked item.
        MatchDialogPickerFragment.onMatchPicked((MatchDialogPickerFragment) target, item);
    }

    /**
     * Delegates solely to hideKeyboard on the search fragment; no data is loaded within this
     * method.
     */
    public final void reloadSearch() {
        ((SearchFragment) target).hideKeyboard();
    }

    @Override
    public final void onChanged(Object obj) {
        ((BaseFragment) target).onStateLoaded((BaseState) obj);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates as is,
        // with no wrapping.
        throw (T) thrown;
    }
}
