package crashanalytics;

import java.util.ArrayList;
import java.util.List;

import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.BreadcrumbSource;
import breadcrumbs.DisabledBreadcrumbSource;
import timing.TimedEventLogger;

/** Part of Firebase Crashlytics (not served here), kept to the members the dispatch code uses: holds handlers until analytics arrives, then its breadcrumb source and event logger. */
public final class AnalyticsDeferredProxy {
    public final List<BreadcrumbHandler> pendingHandlers = new ArrayList<>();
    public BreadcrumbSource breadcrumbSource = new DisabledBreadcrumbSource();
    public TimedEventLogger eventLogger;
}
