/*
 * Runnable that passes a fetched subscription list to a SubscriptionsCallback;
 * SubscriptionFetchTask posts it to the main thread.
 */
package app.alerts;

import java.util.List;

public final class SubscriptionDelivery implements Runnable {

    public final List subscriptions;

    public final SubscriptionWrapper.SubscriptionsCallback callback;

    public final int kind;

    @Override
    public final void run() {
        // Every kind value, 0, 1 or any other, takes the same path, and the list is delivered
        // unchanged.
        switch(this.kind) {
            case 0:
            default:
                this.callback.deliver(this.subscriptions);
                return;
            case 1:
                this.callback.deliver(this.subscriptions);
        }
    }

    public SubscriptionDelivery(SubscriptionWrapper.SubscriptionsCallback callback, List subscriptions, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.subscriptions = subscriptions;
    }
}
