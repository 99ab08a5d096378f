/*
 * Turns analytics events for in-app messaging into one shared stream. The stream is built on
 * EventSubscriber, shared, and started in the constructor. When its source is subscribed,
 * EventSubscriber registers an EventForwarder for that emitter with the analytics hub under
 * "fiam", and it keeps the resulting registration in analyticsSubscription.
 */
package analytics.inapp;

import analytics.connector.AnalyticsHub;
import app.alerts.AppHelper;
import creation.CreatedStream;
import reactive.Emitter;
import reactive.EventStream;
import reactive.OnSubscribe;
import sharing.SharedStream;

/**
 * Subscribes to analytics events for in-app messaging and shares them
 * as a stream.
 */
public class InAppMessageAnalytics{

    public final AnalyticsHub analytics;

    public final SharedStream<String> eventStream;

    /**
     * Stays null until the stream's source has been subscribed.
     */
    public AnalyticsHub.Registration analyticsSubscription;

    public InAppMessageAnalytics(AnalyticsHub analytics){
        this.analytics = analytics;
        EventSubscriber subscriber = new EventSubscriber();
        int bufferSize = EventStream.bufferSize;
        eventStream = new CreatedStream<>(subscriber, 3).share();
        eventStream.start();
    }

    public class EventSubscriber implements OnSubscribe<String> {
        @Override
        public void subscribe(Emitter<String> emitter) {
            AppHelper.logDebug("Subscribing to analytics events.");
            analyticsSubscription = analytics.register("fiam", new EventForwarder(emitter));
        }
    }
}
