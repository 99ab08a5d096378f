package breadcrumbs;

/** Part of Firebase Crashlytics (not served here), kept to the members the dispatch code uses: the source in use while analytics is not available; it drops every handler. */
public final class DisabledBreadcrumbSource implements BreadcrumbSource {
    @Override
    public void registerHandler(BreadcrumbHandler handler) {
    }
}
