/*
 * Carries one deferred callback with up to three arguments. A constructor records an action code
 * plus three objects, and run() switches on the code, casts each object to the type that code
 * expects and makes one call. The paths report SQL to a Room query callback, wrap a network, trace
 * or gauge metric into a PerfMetric for a MetricDispatcher, notify a config update listener, or
 * deliver an HTTP call's failure or response to its ResponseCallback. Objects of the wrong type
 * for their code fail at the cast with ClassCastException.
 */
package app.database;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.regex.Pattern;

import calls.CallAdapterFactory;
import calls.HttpResponse;
import calls.ResponseCallback;
import config.ConfigValues;
import config.ResultModel;
import core.ListenerDispatcher;
import logging.Logger;
import messages.InAppMessage;
import messages.MessageAction;
import metrics.AppState;
import metrics.GaugeMetric;
import metrics.NetworkMetric;
import metrics.PerfMetric;
import metrics.TraceMetric;
import transport.MetricDispatcher;
import updates.ConfigUpdateListener;

public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch in run(). The constructors set codes 1 to 8, and any code not in 0 to 7
     * takes the default response-delivery branch.
     */
    public final int action;
    /**
     * first, second and third are typed as Object so one class can hold every branch's arguments.
     * Their real types depend on action, as the constructors show.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((SqliteDatabaseWrapper) this.first).database.onQuery((String) this.second, (List) this.third);
                return;
            case 1: {
                ListenerDispatcher.ClickEntry clickEntry = (ListenerDispatcher.ClickEntry) this.first;
                InAppMessage inAppMessage = (InAppMessage) this.second;
                MessageAction messageAction = (MessageAction) this.third;
                BlockingQueue<Runnable> blockingQueue = ListenerDispatcher.QUEUE;
                Objects.requireNonNull(clickEntry);
                throw null;
            }
            case 2: {
                ListenerDispatcher.DismissEntry dismissEntry = (ListenerDispatcher.DismissEntry) this.first;
                InAppMessage inAppMessage = (InAppMessage) this.second;
                com.google.firebase.inappmessaging.e_2.b_2 dismissType = (com.google.firebase.inappmessaging.e_2.b_2) this.third;
                BlockingQueue<Runnable> blockingQueue = ListenerDispatcher.QUEUE;
                Objects.requireNonNull(dismissEntry);
                throw null;
            }
            case 3: {
                MetricDispatcher dispatcher = (MetricDispatcher) this.first;
                NetworkMetric networkMetric = (NetworkMetric) this.second;
                AppState appState = (AppState) this.third;
                Logger logger = MetricDispatcher.LOGGER;
                Objects.requireNonNull(dispatcher);
                // All three metric branches follow the same order: a new builder, prepare(), one
                // setter writing into builder.instance, then dispatch with the app state. Only the
                // metric field differs between them.
                PerfMetric.Builder builder = PerfMetric.newBuilder();
                builder.prepare();
                PerfMetric.setNetworkMetric(builder.instance, networkMetric);
                dispatcher.dispatch(builder, appState);
                return;
            }
            case 4: {
                MetricDispatcher dispatcher = (MetricDispatcher) this.first;
                TraceMetric traceMetric = (TraceMetric) this.second;
                AppState appState = (AppState) this.third;
                Logger logger = MetricDispatcher.LOGGER;
                Objects.requireNonNull(dispatcher);
                PerfMetric.Builder builder = PerfMetric.newBuilder();
                builder.prepare();
                PerfMetric.setTraceMetric(builder.instance, traceMetric);
                dispatcher.dispatch(builder, appState);
                return;
            }
            case 5: {
                MetricDispatcher dispatcher = (MetricDispatcher) this.first;
                GaugeMetric gaugeMetric = (GaugeMetric) this.second;
                AppState appState = (AppState) this.third;
                Logger logger = MetricDispatcher.LOGGER;
                Objects.requireNonNull(dispatcher);
                PerfMetric.Builder builder = PerfMetric.newBuilder();
                builder.prepare();
                PerfMetric.setGaugeMetric(builder.instance, gaugeMetric);
                dispatcher.dispatch(builder, appState);
                return;
            }
            case 6:
                ConfigUpdateListener listener = (ConfigUpdateListener) this.first;
                String str = (String) this.second;
                ResultModel resultModel = (ResultModel) this.third;
                Pattern pattern = ConfigValues.PATTERN;
                // Forwards the string and the ResultModel to the listener on whichever thread runs
                // this Runnable.
                listener.onUpdate(str, resultModel);
                return;
            case 7:
                CallAdapterFactory.ExecutorCall.Forwarder forwarder = (CallAdapterFactory.ExecutorCall.Forwarder) this.first;
                ResponseCallback callback = (ResponseCallback) this.second;
                Throwable th = (Throwable) this.third;
                // The callback receives forwarder.this$0 as its call, the same object whose
                // delegate the response branch checks for cancellation.
                callback.onFailure(forwarder.this$0, th);
                return;
            default:
                CallAdapterFactory.ExecutorCall.Forwarder responseForwarder = (CallAdapterFactory.ExecutorCall.Forwarder) this.first;
                ResponseCallback responseCallback = (ResponseCallback) this.second;
                HttpResponse response = (HttpResponse) this.third;
                // Cancellation is checked when this Runnable runs, not when the response arrived.
                // A call canceled in between reports an IOException("Canceled") failure, and its
                // response is dropped.
                if (responseForwarder.this$0.delegate.isCanceled()) {
                    responseCallback.onFailure(responseForwarder.this$0, new IOException("Canceled"));
                    return;
                } else {
                    // The response is passed on unchanged and its status is not inspected here, so
                    // an error response still goes to onResponse.
                    responseCallback.onResponse(responseForwarder.this$0, response);
                    return;
                }
        }
    }

    public CallbackRunnable(ConfigUpdateListener listener, String str, ResultModel resultModel) {
        // Each constructor fixes the meaning of first, second and third. run() reads them back in
        // that order, so each branch's casts must match its constructor.
        this.action = 6;
        this.first = listener;
        this.second = str;
        this.third = resultModel;
    }

    public CallbackRunnable(MetricDispatcher dispatcher, GaugeMetric gaugeMetric, AppState appState) {
        this.action = 5;
        this.first = dispatcher;
        this.second = gaugeMetric;
        this.third = appState;
    }

    public CallbackRunnable(MetricDispatcher dispatcher, NetworkMetric networkMetric, AppState appState) {
        this.action = 3;
        this.first = dispatcher;
        this.second = networkMetric;
        this.third = appState;
    }

    public CallbackRunnable(MetricDispatcher dispatcher, TraceMetric traceMetric, AppState appState) {
        this.action = 4;
        this.first = dispatcher;
        this.second = traceMetric;
        this.third = appState;
    }

    public CallbackRunnable(ListenerDispatcher.ClickEntry clickEntry, InAppMessage inAppMessage, MessageAction messageAction) {
        this.action = 1;
        this.first = clickEntry;
        this.second = inAppMessage;
        this.third = messageAction;
    }

    public CallbackRunnable(ListenerDispatcher.DismissEntry dismissEntry, InAppMessage inAppMessage, com.google.firebase.inappmessaging.e_2.b_2 dismissType) {
        this.action = 2;
        this.first = dismissEntry;
        this.second = inAppMessage;
        this.third = dismissType;
    }

    public CallbackRunnable(CallAdapterFactory.ExecutorCall.Forwarder forwarder, ResponseCallback callback, Throwable th) {
        this.action = 7;
        this.first = forwarder;
        this.second = callback;
        this.third = th;
    }

    public CallbackRunnable(CallAdapterFactory.ExecutorCall.Forwarder forwarder, ResponseCallback callback, HttpResponse response) {
        this.action = 8;
        this.first = forwarder;
        this.second = callback;
        this.third = response;
    }
}
