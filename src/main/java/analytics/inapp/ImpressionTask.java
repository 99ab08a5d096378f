package analytics.inapp;

import messages.InAppMessage;

/** Part of Firebase In-App Messaging (not served here), kept to what the app's dispatch code uses: the impression of one shown message, to be logged. */
public final class ImpressionTask {
    public final ImpressionMetrics metrics;
    public final InAppMessage message;

    public ImpressionTask(ImpressionMetrics metrics, InAppMessage message) {
        this.metrics = metrics;
        this.message = message;
    }
}
