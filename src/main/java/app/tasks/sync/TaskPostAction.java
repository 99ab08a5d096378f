package app.tasks.sync;

import app.alerts.SubscriptionWrapper;

import java.util.List;

/**
 * Marks the subscriptions whose uuids the push server confirmed as set on it, off the main thread.
 */
public final class TaskPostAction implements Runnable {
    public final SubscriptionWrapper wrapper;
    public final List<String> ids;

    public TaskPostAction(SubscriptionWrapper wrapper, List<String> ids) {
        this.wrapper = wrapper;
        this.ids = ids;
    }

    @Override
    public void run() {
        for (String uuid : ids) {
            wrapper.database.subscriptionDao().updateSetOnPushServerByUuid(uuid, true);
        }
    }
}
