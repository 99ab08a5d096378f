/*
 * Runnable that writes subscription rows on a worker thread, then clears the affected cache and
 * notifies a listener. The constructor chosen sets the mode. A list of Subscription objects is
 * inserted as given, while a list of item ids or a single id becomes rows with enabled and
 * favourite both false. The two id modes also schedule a subscription sync through MessageWrapper.
 */
package app.alerts;

import actions.ActionCallback;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;
import com.mivenix.favourites.model.core.Subscription;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionUpdateTask implements Runnable {

    public final SubscriptionWrapper wrapper;

    public final Object payload;

    public final Sport sport;

    public final Type type;

    public final ActionCallback listener;

    public final int mode;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Mode 0 writes the objects unchanged, schedules no sync and calls the listener
                // without a null check, so it needs a non-null listener.
                for (Subscription subscription : (List<Subscription>) this.payload) {
                    this.wrapper.database.subscriptionDao().insertSubscriptions(subscription);
                }
                this.wrapper.clearCache(this.sport, this.type);
                this.listener.onComplete();
                return;
            case 1:
                for (String itemId : (ArrayList<String>) this.payload) {
                    this.wrapper.database.subscriptionDao().insertSubscriptions(this.wrapper.createSubscriptionFor(this.sport, this.type, itemId, false));
                }
                this.wrapper.clearCache(this.sport, this.type);
                // Caches are rebuilt before the sync is scheduled and before the listener runs, so
                // the listener sees reloaded lists.
                MessageWrapper.getInstance().scheduleSubscriptionSync();
                if (this.listener != null) {
                    this.listener.onComplete();
                }
                return;
            default:
                this.wrapper.database.subscriptionDao().insertSubscriptions(this.wrapper.createSubscriptionFor(this.sport, this.type, (String) this.payload, false));
                this.wrapper.clearCache(this.sport, this.type);
                MessageWrapper.getInstance().scheduleSubscriptionSync();
                if (this.listener != null) {
                    this.listener.onComplete();
                }
        }
    }

    public SubscriptionUpdateTask(SubscriptionWrapper wrapper, List subscriptions, Sport sport, Type type, ActionCallback listener) {
        this.mode = 0;
        this.wrapper = wrapper;
        this.payload = subscriptions;
        this.sport = sport;
        this.type = type;
        this.listener = listener;
    }

    /**
     * Java picks the most specific overload, so an argument whose static type is ArrayList reaches
     * this constructor and is read as item ids. An argument typed as List reaches the mode 0
     * constructor.
     */
    public SubscriptionUpdateTask(SubscriptionWrapper wrapper, ArrayList itemIds, Sport sport, Type type, ActionCallback listener) {
        this.mode = 1;
        this.wrapper = wrapper;
        this.payload = itemIds;
        this.sport = sport;
        this.type = type;
        this.listener = listener;
    }

    public SubscriptionUpdateTask(SubscriptionWrapper wrapper, Sport sport, Type type, String itemId, ActionCallback listener) {
        this.mode = 2;
        this.wrapper = wrapper;
        this.sport = sport;
        this.type = type;
        this.payload = itemId;
        this.listener = listener;
    }
}
