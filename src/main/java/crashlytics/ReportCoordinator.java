package crashlytics;

import reportstore.ReportFileStore;

/** Part of Firebase Crashlytics (not served here), kept to the members the dispatch code uses: sends the stored reports, and clears a session's files once sent. */
public final class ReportCoordinator {
    public final ReportFileStore reportStore;

    public ReportCoordinator(ReportFileStore reportStore) {
        this.reportStore = reportStore;
    }
}
