package analytics.inapp;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import connector.AnalyticsConnector;
import messages.InAppMessage;
import messages.MessageAction;

/** Part of Firebase In-App Messaging (not served here), kept to what the app's dispatch code uses: logs impressions to analytics and tells the registered impression listeners. */
public final class ImpressionMetrics {
    public static final Executor LISTENER_EXECUTOR = Executors.newCachedThreadPool();
    public final Installations installations;
    public final AnalyticsConnector analytics;
    public final Map<Object, ImpressionListener> listeners = new ConcurrentHashMap<>();

    public interface ImpressionListener {
        void impressionDetected(InAppMessage message);
    }

    public ImpressionMetrics(Installations installations, AnalyticsConnector analytics) {
        this.installations = installations;
        this.analytics = analytics;
    }

    /** An action counts when it leads somewhere. */
    public boolean isValidAction(MessageAction action) {
        return action != null && !TextUtils.isEmpty(action.actionUrl);
    }

    public void logEvent(InAppMessage message, String event, boolean isConversion) {
        Bundle params = new Bundle();
        params.putString("_nmid", message.campaignId);
        params.putBoolean("_ndt", isConversion);
        analytics.logEvent("fiam", event, params);
    }
}
