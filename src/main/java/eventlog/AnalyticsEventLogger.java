package eventlog;

import android.os.Bundle;

import connector.AnalyticsConnector;

/** Part of Firebase Crashlytics (not served here), kept to the members the dispatch code uses: logs an event straight to the analytics connector. */
public final class AnalyticsEventLogger {
    public final AnalyticsConnector analytics;

    public AnalyticsEventLogger(AnalyticsConnector analytics) {
        this.analytics = analytics;
    }

    public void logEvent(String name, Bundle params) {
        analytics.logEvent("clx", name, params);
    }
}
