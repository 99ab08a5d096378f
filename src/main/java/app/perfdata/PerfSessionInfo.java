/* Part of Firebase Performance's start-up (firebase-perf is not served here), kept to the members the app's dispatch code reads. */
package app.perfdata;

/** A performance session: its id and the application it belongs to. */
public final class PerfSessionInfo {
    public String sessionId;
    public AppInfo appInfo;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setSessionId(PerfSessionInfo info, String value) {
        info.sessionId = value;
    }

    public static void setAppInfo(PerfSessionInfo info, AppInfo value) {
        info.appInfo = value;
    }

    /** x() prepares k for changes. */
    public static final class Builder {
        public PerfSessionInfo k = new PerfSessionInfo();

        public void x() {
        }
    }
}
