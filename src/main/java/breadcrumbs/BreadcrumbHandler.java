package breadcrumbs;

/** Part of Firebase Crashlytics (not served here), kept to the members the dispatch code uses: takes each breadcrumb logged. */
public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
