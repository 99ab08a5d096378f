package timing;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import eventlog.AnalyticsEventLogger;

/** Part of Firebase Crashlytics (not served here), kept to the members the dispatch code uses: logs an event and waits up to the timeout for analytics to take it. */
public final class TimedEventLogger {
    public final AnalyticsEventLogger logger;
    public final long timeoutMillis;

    public TimedEventLogger(AnalyticsEventLogger logger, int timeout, TimeUnit unit) {
        this.logger = logger;
        this.timeoutMillis = unit.toMillis(timeout);
    }

    public void logEvent(String name, Bundle params) {
        logger.logEvent(name, params);
    }
}
