package app.tasks.dispatch;

import a6.d_2;

import actions.ActionCallback;

import app.alerts.MessageWrapper;
import alerts.SubscriptionCallback;
import app.alerts.SubscriptionWrapper;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c7.o0_2;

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
import com.mivenix.favourites.model.message.SubscriptionPost;

import config.ApiConfig;

import e3.m_2;

import events.DataEmitter;
import events.ItemClickListener;

import f3.t_2;

import app.time.j_2;

import fc.f_2;
import fc.i_2;

import analytics.inapp.b0_2;
import analytics.inapp.c0_2;
import analytics.inapp.e0_2;
import analytics.inapp.f0_2;
import analytics.inapp.g_2;
import analytics.inapp.i0_2;
import analytics.inapp.j0_2;
import analytics.inapp.r_2;
import analytics.inapp.y0_2;

import j8.l_2;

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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.log.AppLogger;

import m3.o_2;

import network.BaseSyncPostNetworkView;
import network.StatePostRunnable;

import rc.u_2;
import rc.v_2;

import v4.e_2;

import w7.k_2;

import app.database.x_2;
import app.database.y_2;

/**
 * Shared callback that forwards each call to the target it was created for;
 * {@code type} tells which target it holds.
 */
public final class DispatchingTask implements n3.a_2.a_3, o_2.d_2, o_2.b_2, a7.a_2, v4.a_2, kc.a_2, kc.c_2,
        e_2, f_2, j0_2.b_2, j_2, DataEmitter, ActionCallback, ItemClickListener, Observer, SwipeRefreshLayout.OnRefreshListener, ua.b_2.c_2, SubscriptionWrapper.SubscriptionsCallback {
    public final Object target;
    public final int type;

    public DispatchingTask(TransportBackend target) {
        type = 0;
        this.target = target;
    }

    public DispatchingTask(m3.c_2 target) {
        type = 1;
        this.target = target;
    }

    public DispatchingTask(m3.s_2 target) {
        type = 2;
        this.target = target;
    }

    public DispatchingTask(Map target) {
        type = 3;
        this.target = target;
    }

    public DispatchingTask(y6.a_2 target) {
        type = 4;
        this.target = target;
    }

    public DispatchingTask(v4.h_2 target) {
        type = 5;
        this.target = target;
    }

    public DispatchingTask(r_2 target) {
        type = 6;
        this.target = target;
    }

    public DispatchingTask(f0_2 target) {
        type = 7;
        this.target = target;
    }

    public DispatchingTask(i_2 target) {
        type = 8;
        this.target = target;
    }

    public DispatchingTask(l_2 target) {
        type = 9;
        this.target = target;
    }

    public DispatchingTask(c3.f_2 target) {
        type = 10;
        this.target = target;
    }

    public DispatchingTask(la.a_2 target) {
        type = 11;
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
        // Assumes this instance was built with a MessageWrapper (type 20).
        MessageWrapper wrapper = (MessageWrapper) target;
        // An empty list sends no request at all, so no subscription call or callback happens for
        // it.
        if (!list.isEmpty()) {
            wrapper.getService().subscribe(androidx.activity.b_2.a(new StringBuilder(), ApiConfig.baseUrl, "notification-subscription"),
                    new SubscriptionPost(wrapper.getSubscriberId(), list)).I(new SubscriptionCallback(wrapper));
        }
    }

    @Override
    public final void b(String str, Bundle bundle) {
        ((y6.a_2) target).b.b(str, bundle);
    }

    @Override
    public final void c(Object obj) {
        // The getAndSet to DISPOSED lets only the first call deliver a value; later calls see
        // DISPOSED and skip straight to a().
        rc.c_2.a_2 emitter = (rc.c_2.a_2) (i_2) target;
        Object current = emitter.get();
        lc.b_2 disposed = lc.b_2.DISPOSED;
        if (current != disposed) {
            ic.b_2 previous = (ic.b_2) emitter.getAndSet(disposed);
            if (previous != disposed) {
                try {
                    // A null value is turned into an error with NullPointerException, not
                    // delivered as a success.
                    if (obj == null) {
                        emitter.j.a(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        emitter.j.c(obj);
                    }
                } finally {
                    // The resource held before disposal is released in finally, so it is freed
                    // even if the downstream call throws.
                    if (previous != null) {
                        previous.g();
                    }
                }
            }
        }
        // Runs on every call, including repeat calls after disposal.
        emitter.a();
    }

    @Override
    public final Object d(Object obj) {
        // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so callers can
        // receive checked exceptions this method does not declare.
        try {
            // Only types 0 and 3 have their own branch; every other type falls to default and must
            // hold an f0_2 target.
            switch (type) {
                case 0:
                    TransportBackend transportBackend = (TransportBackend) this.target;
                    TransportBackend.Request request = (TransportBackend.Request) obj;
                    d_2.a("CctTransportBackend", "Making request to: %s", request.url);
                    HttpURLConnection http = (HttpURLConnection) request.url.openConnection();
                    // 30000 ms is a 30 s connect timeout; the read timeout comes from the backend.
                    http.setConnectTimeout(30000);
                    http.setReadTimeout(transportBackend.readTimeout);
                    http.setDoOutput(true);
                    // Redirects are not followed here; 301, 302 and 307 are returned to the caller
                    // with the Location URL.
                    http.setInstanceFollowRedirects(false);
                    http.setRequestMethod("POST");
                    http.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.0"));
                    // The body is always gzipped before sending, matching this header.
                    http.setRequestProperty("Content-Encoding", "gzip");
                    http.setRequestProperty("Content-Type", "application/json");
                    http.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.apiKey;
                    if (str != null) {
                        // The key header is sent only when an API key is present.
                        http.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    try {
                        OutputStream outputStream = http.getOutputStream();
                        try {
                            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                                ((r7.d_2) transportBackend.encoder).a(request.payload, bufferedWriter);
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
                        d_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new TransportBackend.Response(500, null, 0L);
                    } catch (EncodingException | IOException e2) {
                        d_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new TransportBackend.Response(400, null, 0L);
                    }
                    int responseCode = http.getResponseCode();
                    d_2.e("CctTransportBackend", "Status Code: " + responseCode);
                    d_2.e("CctTransportBackend", "Content-Type: " + http.getHeaderField("Content-Type"));
                    d_2.e("CctTransportBackend", "Content-Encoding: " + http.getHeaderField("Content-Encoding"));
                    // Any other non-200 code returns at once with no body and no redirect URL.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new TransportBackend.Response(responseCode, null, 0L);
                        }
                        TransportBackend.Response response;
                        try (InputStream inputStream = http.getInputStream()) {
                            InputStream inputStream2 = inputStream;
                            // The response is decompressed only when the server marks it gzip;
                            // otherwise it is read as is.
                            if ("gzip".equals(http.getHeaderField("Content-Encoding"))) {
                                inputStream2 = new GZIPInputStream(inputStream);
                            }
                            try {
                                response = new TransportBackend.Response(responseCode, null, ((m_2) e3.s_2.a(new BufferedReader(new InputStreamReader(inputStream2)))).a);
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
                    // A redirect response with no Location header makes new URL(null) throw, and
                    // that escapes d().
                    return new TransportBackend.Response(responseCode, new URL(http.getHeaderField("Location")), 0L);
                case 3:
                    Map map = (Map) target;
                    // Column 0 is the grouping key, and columns 1 and 2 form each entry. The
                    // caller must close the cursor, because this loop only reads to the end.
                    Cursor cursor = (Cursor) obj;
                    c3.b_2 staticValue = o_2.o;
                    while (cursor.moveToNext()) {
                        long rowId = cursor.getLong(0);
                        // The long key is boxed to Long, so the map must be keyed by Long for
                        // these lookups to match.
                        Set set = (Set) map.get(rowId);
                        // The first row for a key creates its set; later rows with the same key
                        // add to it. Equal entries collapse into one because a HashSet is used.
                        if (set == null) {
                            set = new HashSet();
                            map.put(rowId, set);
                        }
                        set.add(new o_2.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                    // The results are left in the target map; nothing is returned.
                    return null;
                default:
                    f0_2 manager = (f0_2) target;
                    String trigger = (String) obj;
                    g_2 cache = manager.c;
                    h8.e_2 cacheReader = new h8.e_2(cache);
                    fc.h_2 cacheSource = new rc.i_2<>(cacheReader).k(cache.a.a(t9.e_2.L()).e(new k_2(cache)));
                    z0.e_2 onCacheError = new z0.e_2(cache);
                    fc.h_2 cachedCampaigns = new rc.e_2<>(cacheSource, onCacheError).d(new h8.f_2(cache)).e(h8.q_2.l).d(b0_2.k).i(fc.h_2.f());
                    h8.o_2 cacheStage = new h8.o_2(manager);
                    y_2 serviceStage = new y_2(manager);
                    c0_2 triggerStage = new c0_2(manager, trigger, 0);
                    z0.c_2 emptyStage = z0.c_2.u;
                    e0_2 campaignStage = new e0_2(manager, trigger, serviceStage, triggerStage, emptyStage);
                    fc.h_2 impressions = manager.g.a().d(h8.q_2.m).c(t9.b_2.I()).i(fc.h_2.h(t9.b_2.I()));
                    v4.g_2<String> idTask = manager.m.getId();
                    x_2 idCallback = new x_2(idTask);
                    rc.c_2 idSource = new rc.c_2<>(idCallback);
                    v4.g_2<n8.g_2> tokenTask = manager.m.a(false);
                    x_2 tokenCallback = new x_2(tokenTask);
                    rc.c_2 tokenSource = new rc.c_2<>(tokenCallback);
                    z0.b_2 zipper = z0.b_2.y;
                    mc.a_2.a_3 zipFunction = new mc.a_2.a_3<>(zipper);
                    // Both the id and the token must resolve before the zipped source emits. A
                    // failure in either one fails the pair.
                    fc.k_2[] sources = {idSource, tokenSource};
                    v_2 zipped = new v_2<>(sources, zipFunction);
                    fc.o_2 scheduler = manager.f.a;
                    // Fails fast with a clear message when no scheduler is configured.
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    rc.o_2 installationSource = new rc.o_2<>(zipped, scheduler);
                    z0.f_2 fetchStage = new z0.f_2(manager, installationSource);
                    y0_2 deviceState = manager.k;
                    fc.d_2 result;
                    // When c is set, a forced service fetch happens only for the "ON_FOREGROUND"
                    // trigger. Otherwise b alone decides. Any other case tries the cache first.
                    if (deviceState.c ? trigger.equals("ON_FOREGROUND") : deviceState.b) {
                        ob.b_2.h(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                                Boolean.valueOf(manager.k.b), Boolean.valueOf(manager.k.c)));
                        rc.h_2 fetched = new rc.h_2<>(impressions, fetchStage);
                        rc.h_2 processed = new rc.h_2<>(fetched, campaignStage);
                        result = (Object) processed instanceof nc.b_2 ? ((nc.b_2) (Object) processed).b() : new u_2<>(processed);
                    } else {
                        ob.b_2.g("Attempting to fetch campaigns using cache");
                        // The cache is tried first; the service fetch chain built here is passed
                        // to cachedCampaigns.k, and its result goes through cacheStage.
                        fc.h_2 fetched = cachedCampaigns.k(new rc.h_2<>(impressions, fetchStage).e(cacheStage));
                        rc.h_2 processed = new rc.h_2<>(fetched, campaignStage);
                        result = (Object) processed instanceof nc.b_2 ? ((nc.b_2) (Object) processed).b() : new u_2<>(processed);
                    }
                    return result;
            }
        } catch (Throwable th7) {
            throw sneakyThrow(th7);
        }
    }

    @Override
    public final Object e(v4.g_2 task) {
        v4.h_2 completionSource = (v4.h_2) target;
        ExecutorService executor = o0_2.a;
        // A successful task passes its result on; otherwise its exception is forwarded.
        if (task.o()) {
            completionSource.b(task.k());
            return null;
        }
        Exception exception = task.j();
        // Throws NullPointerException if a failed task reports no exception, rather than
        // forwarding null.
        exception.getClass();
        completionSource.a(exception);
        return null;
    }

    @Override
    public final void j(fc.e_2 emitter) {
        ((l_2) target).a.getClass();
    }

    @Override
    public final void onDataReceived(DataModel dataModel) {
        BaseSyncPostNetworkView view = (BaseSyncPostNetworkView) target;
        try {
            // States not listed below fall to default and post nothing.
            switch (dataModel.dataState) {
                case SUCCESS:
                    // The model is parsed before it is handled; the success state is posted only
                    // after both finish without throwing.
                    view.parseModel(dataModel);
                    view.handleModel(dataModel);
                    view.handler.post(new StatePostRunnable(view, dataModel, 0));
                    break;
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
            AppLogger.recordError("BaseSyncPostNetworkView", android.support.v4.media.e_2.a("Parser failed: ").append(view.endpoint).toString(), e);
            dataModel.dataState = DataModel.DataState.PARSE_ERROR;
            view.handler.post(new StatePostRunnable(view, dataModel, 2));
        }
    }

    public final void sendEvent(byte[] bytes) {
        c3.f_2 transport = (c3.f_2) target;
        c3.a_2 event = new c3.a_2<>(null, bytes, c3.d_2.DEFAULT);
        ((t_2) transport).a(event, z0.b_2.m);
    }

    @Override
    public final void run() {
        r_2 impressionTask = (r_2) target;
        j0_2 metrics = impressionTask.f;
        l8.h_2 message = impressionTask.h;
        // When message.b.d is set, the impression is neither logged nor counted, but listeners
        // below are still notified.
        if (!message.b.d) {
            metrics.c.getId().f(new i0_2(metrics, message, 1));
            boolean counts = true;
            boolean isConversion = false;
            switch (message.a) {
                case CARD:
                    l8.e_2 card = (l8.e_2) message;
                    // A card counts as a conversion only when metrics.b is false for both f and g;
                    // if either one is true, it does not count.
                    boolean noPrimary = !metrics.b(card.f);
                    boolean noSecondary = !metrics.b(card.g);
                    if (!noPrimary || !noSecondary) {
                        counts = false;
                    }
                    isConversion = counts;
                    break;
                case MODAL:
                    if (metrics.b(((l8.i_2) message).f)) {
                        counts = false;
                    }
                    isConversion = counts;
                    break;
                case BANNER:
                    if (metrics.b(((l8.c_2) message).f)) {
                        counts = false;
                    }
                    isConversion = counts;
                    break;
                case IMAGE_ONLY:
                    if (metrics.b(((l8.g_2) message).d)) {
                        counts = false;
                    }
                    isConversion = counts;
                    break;
                default:
                    // An unknown message type still logs the impression, with isConversion left
                    // false.
                    Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                    break;
            }
            metrics.c(message, "fiam_impression", isConversion);
        }
        // Each listener is notified on the executor h8.k_2.f, so this loop does not wait for the
        // listeners to run.
        for (h8.k_2.f_2 listener : metrics.f.d.values()) {
            h8.k_2.f.execute(new l3.c_2(listener, message));
        }
    }

    @Override
    public final void f() {
        // Only type 13 is checked; any other type is treated as FavouritesChildTeamsFragment, so
        // use this only with type 13 or 14.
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
    public final Object g() {
        return ((m3.c_2) target).d();
    }

    @Override
    public final void onTextChanged(String str) {
        ((MenuChildBookmarkedFragment) target).subscribeStage(str);
    }

    @Override
    public final void refreshData() {
        ((BaseRecyclerAdapterFragment) target).pullToRefreshData();
    }

    @Override
    public final Object l() {
        return ((m3.s_2) target).getWritableDatabase();
    }

    public final void reloadSearch() {
        ((SearchFragment) target).hideKeyboard();
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment.j((BaseFragment) target, (BaseState) obj);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
