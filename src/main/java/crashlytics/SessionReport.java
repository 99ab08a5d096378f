package crashlytics;

/** Part of Firebase Crashlytics (not served here), kept to the members the dispatch code uses: one crash report, by session. */
public final class SessionReport {
    public final String sessionId;

    public SessionReport(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
