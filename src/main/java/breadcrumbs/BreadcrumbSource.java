package breadcrumbs;

/** Part of Firebase Crashlytics (not served here), kept to the members the dispatch code uses: where breadcrumb handlers are registered. */
public interface BreadcrumbSource {
    void registerHandler(BreadcrumbHandler handler);
}
