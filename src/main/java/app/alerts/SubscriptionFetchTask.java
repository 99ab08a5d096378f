/*
 * Background Runnable that reads subscriptions from the database and posts the list to the
 * handler's thread through a SubscriptionDelivery. SubscriptionWrapper starts it on a new thread,
 * with mode 0 for the push-server fetch and mode 1 for the reset, and hands in a main-looper
 * Handler.
 */
package app.alerts;

import android.os.Handler;

import com.mivenix.favourites.model.core.Subscription;

import java.util.List;

public final class SubscriptionFetchTask implements Runnable {

    public final SubscriptionWrapper wrapper;

    public final Handler handler;

    public final SubscriptionWrapper.SubscriptionsCallback callback;

    public final int mode;

    @Override
    public final void run() {
        switch(this.mode) {
            case 0: {
                // Mode 0 reads getSubscriptionsBySetOnPushServer(false) without changing any rows.
                List<Subscription> subscriptions = this.wrapper.getSubscriptionsForPushServer();
                this.handler.post(new SubscriptionDelivery(this.callback, subscriptions, 1));
                return;
            }
            // Any mode other than 0, including 1, takes this branch. The flag update runs before
            // the read, so the delivered rows already have the flag cleared.
            default: {
                // Resets the stored flag before handing every subscription back
                this.wrapper.database.subscriptionDao().updateAllSetOnPushServer(false);
                List<Subscription> subscriptions = this.wrapper.database.subscriptionDao().getAllSubscriptions();
                this.handler.post(new SubscriptionDelivery(this.callback, subscriptions, 0));
            }
        }
    }
    public SubscriptionFetchTask(SubscriptionWrapper wrapper, Handler handler, SubscriptionWrapper.SubscriptionsCallback callback, int mode) {
        this.mode = mode;
        this.wrapper = wrapper;
        this.handler = handler;
        this.callback = callback;
    }
}
