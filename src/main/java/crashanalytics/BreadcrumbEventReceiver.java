package crashanalytics;

import android.os.Bundle;

import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.BreadcrumbSource;
import connector.AnalyticsConnector;
import timing.TimedEventLogger;

/** Part of Firebase Crashlytics (not served here), kept to the members the dispatch code uses: turns analytics events into breadcrumbs for the handler registered with it. */
public final class BreadcrumbEventReceiver implements AnalyticsConnector.Listener, BreadcrumbSource {
    public BreadcrumbSource breadcrumbSource;
    public TimedEventLogger eventLogger;
    private BreadcrumbHandler handler;

    @Override
    public void registerHandler(BreadcrumbHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onEvent(String name, Bundle params) {
        if (handler != null) handler.handleBreadcrumb("$A$:" + name + " " + params);
    }
}
