package connector;

import android.os.Bundle;

/** Stand-in for Firebase's analytics connector (not served here): listeners register by origin. */
public interface AnalyticsConnector {
    /** Gives null when a listener is already registered for the origin. */
    Handle register(String origin, Listener listener);

    void logEvent(String origin, String name, Bundle params);

    interface Listener {
        void onEvent(String name, Bundle params);
    }

    interface Handle {
        void unregister();
    }
}
