/*
 * Singleton that stores per-item notification subscriptions in a Room database and caches query
 * results per sport and type. Writes insert a Subscription row and call clearCache, which drops
 * and then reloads the caches for that sport. The public add, remove and update methods also
 * schedule a sync through MessageWrapper. Reads check the matching HashMap first, fall back to the
 * DAO and store the result. Push-server fetches run on a new thread and deliver on the main thread
 * through SubscriptionFetchTask.
 */
package app.alerts;

import android.os.Handler;
import android.os.Looper;

import actions.ActionCallback;
import app.core.AppComponent;
import app.log.AppLogger;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;
import com.mivenix.favourites.model.core.BuildConfig;
import com.mivenix.favourites.model.core.NotificationSettings;
import com.mivenix.favourites.model.core.Subscription;
import com.mivenix.favourites.room.SubscriptionDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public class SubscriptionWrapper extends AppComponent {

    public static SubscriptionWrapper instance;

    public final SubscriptionDatabase database;

    /**
     * The four caches share one key, sport.id * 10 + type.id; sport 3 with type 2 gives 32. Keys
     * stay distinct only while type ids are 0 to 9.
     */
    public HashMap<Integer, List<String>> favouriteCache;

    public HashMap<Integer, List<String>> enabledCache;

    public HashMap<Integer, List<String>> disabledCache;

    public HashMap<Integer, List<Subscription>> subscriptionCache;

    public SubscriptionWrapper() {
        super(12);
        RoomDatabase.Builder<SubscriptionDatabase> builder = Room.databaseBuilder(AppComponent.context, SubscriptionDatabase.class, BuildConfig.DATABASE_NAME);
        builder.addMigrations(SubscriptionDatabase.migration1To2);
        builder.addMigrations(SubscriptionDatabase.migration2To3);
        // Main-thread queries are allowed because the synchronous getters and write methods call
        // the DAO on whichever thread calls them.
        builder.allowMainThreadQueries();
        this.database = builder.build();
        this.favouriteCache = new HashMap<>();
        this.enabledCache = new HashMap<>();
        this.disabledCache = new HashMap<>();
        this.subscriptionCache = new HashMap<>();
    }

    public static synchronized SubscriptionWrapper getInstance() {
        if (instance == null) {
            instance = new SubscriptionWrapper();
        }
        return instance;
    }

    public void addSubscription(Sport sport, Type type, String itemId) {
        AppLogger.logDebug("#SubscriptionWrapper#", "addSubscription", "" + sport + "-" + type + "-" + itemId);
        // A subscription added here is both enabled and favourite. Its key "sport#type#itemId" is
        // the same one that removeSubscription and updateSubscription write, so later calls target
        // the same item.
        database.subscriptionDao().insertSubscriptions(createSubscriptionFor(sport, type, itemId, true));
        clearCache(sport, type);
        MessageWrapper.getInstance().scheduleSubscriptionSync();
    }

    public final Subscription createSubscriptionFor(Sport sport, Type type, String itemId, boolean isEnabled) {
        // One flag sets both enabled and favourite, so createSubscriptionFor(..., false) yields a
        // row that is neither.
        return createSubscription(sport, type, itemId, isEnabled, isEnabled);
    }

    public final Subscription createSubscription(Sport sport, Type type, String itemId, boolean isEnabled, boolean isFav) {
        return buildSubscription(sport, type, itemId, isEnabled, isFav, 1000000, false);
    }

    public final Subscription buildSubscription(Sport sport, Type type, String itemId, boolean isEnabled, boolean isFav, int position, boolean isPending) {
        // The row key joins sport, type and item id with '#', using the enums' toString. The
        // timestamp is System.nanoTime in microseconds, a monotonic clock that orders writes
        // within one run but is not wall-clock time.
        return new Subscription("" + sport + "#" + type + '#' + itemId, itemId, sport.id, type.id, NotificationSettings.getCurrentSettings(sport), isEnabled, isFav, TimeUnit.NANOSECONDS.toMicros(System.nanoTime()), isPending, position);
    }

    public final synchronized void clearCache(Sport sport, Type type) {
        AppLogger.logDebug("#SubscriptionWrapper#", "clearCache", "started");
        enabledCache.remove(sport.id * 10 + type.id);
        favouriteCache.remove(sport.id * 10 + type.id);
        disabledCache.remove(sport.id * 10 + type.id);
        subscriptionCache.remove(sport.id * 10 + type.id);
        // Reloading at once refills the MATCH, TEAM and STAGE entries that initCaches reads. Other
        // types for this sport refill on their next read.
        initCaches(sport);
    }

    public synchronized List<String> getDisabledSubscriptions(Sport sport, Type type) {
        int id = sport.id * 10 + type.id;
        // The cached list itself is returned, so every caller shares the same instance until
        // clearCache drops it.
        List<String> entities = this.disabledCache.get(id);
        if (entities != null) {
            AppLogger.logDebug("#SubscriptionWrapper#", "getDisabledSubscriptions", "" + sport + '-' + type + " # Cache");
            return entities;
        } else {
            AppLogger.logDebug("#SubscriptionWrapper#", "getDisabledSubscriptions", "" + sport + '-' + type + " # Database");
            List<String> entities2 = this.database.subscriptionDao().getEnabledItemIds(sport.id, type.id, false);
            this.disabledCache.put(id, entities2);
            return entities2;
        }
    }

    public synchronized List<String> getEnabledSubscriptions(Sport sport, Type type) {
        int id = sport.id * 10 + type.id;
        List<String> entities = this.enabledCache.get(id);
        if (entities != null) {
            AppLogger.logDebug("#SubscriptionWrapper#", "getEnabledSubscriptions", "" + sport + '-' + type + " # Cache");
            return entities;
        } else {
            AppLogger.logDebug("#SubscriptionWrapper#", "getEnabledSubscriptions", "" + sport + '-' + type + " # Database");
            List<String> entities2 = this.database.subscriptionDao().getEnabledItemIds(sport.id, type.id, true);
            this.enabledCache.put(id, entities2);
            return entities2;
        }
    }

    public synchronized List<String> getFavouriteSubscriptions(Sport sport, Type type) {
        int id = sport.id * 10 + type.id;
        List<String> entities = this.favouriteCache.get(id);
        if (entities != null) {
            AppLogger.logDebug("#SubscriptionWrapper#", "getFavouriteSubscriptions", "" + sport + '-' + type + " # Cache");
            return entities;
        } else {
            AppLogger.logDebug("#SubscriptionWrapper#", "getFavouriteSubscriptions", "" + sport + '-' + type + " # Database");
            List<String> entities2 = this.database.subscriptionDao().getFavouriteItemIds(sport.id, type.id, true);
            this.favouriteCache.put(id, entities2);
            return entities2;
        }
    }

    public synchronized void resetSubscriptionsForPushServer(SubscriptionsCallback callback) {
        AppLogger.logDebug("#SubscriptionWrapper#", "getResetSubscriptionsForPushServer", "started");
        final Handler handler = new Handler(Looper.getMainLooper());
        // The flag reset and the read happen off the main thread, and the callback runs on the
        // main looper once the task posts.
        new Thread(new SubscriptionFetchTask(this, handler, callback, 1)).start();
    }

    public java.lang.Integer getSubscriptionPosition(Sport sport, Type type, String itemId) {
        AppLogger.logDebug("#SubscriptionWrapper#", "getSubscriptionPosition", "" + sport + '-' + type + '-' + itemId);
        List<Subscription> subs = getSubscriptions(sport, type);
        // 1000000 is the same default position that createSubscription assigns, so an item that is
        // not found reads like one never placed.
        int position = 1000000;
        for (Subscription subscription : subs) {
            if (subscription.itemId.equals(itemId)) {
                position = subscription.position;
                break;
            }
        }
        return position;
    }

    public synchronized List<Subscription> getSubscriptions(Sport sport, Type type) {
        int id = sport.id * 10 + type.id;
        List<Subscription> entities = this.subscriptionCache.get(id);
        if (entities != null) {
            AppLogger.logDebug("#SubscriptionWrapper#", "getSubscriptions", "" + sport + '-' + type + " # Cache");
            return entities;
        } else {
            AppLogger.logDebug("#SubscriptionWrapper#", "getSubscriptions", "" + sport + '-' + type + " # Database");
            // Loaded through the DAO's getFavouriteSubscriptions query with true, so this cache
            // holds Subscription objects rather than item ids.
            List<Subscription> entities2 = this.database.subscriptionDao().getFavouriteSubscriptions(sport.id, type.id, true);
            this.subscriptionCache.put(id, entities2);
            return entities2;
        }
    }

    /**
     * This method is neither synchronized nor cached. It queries on the calling thread, which for
     * SubscriptionFetchTask is its background thread.
     */
    public List<Subscription> getSubscriptionsForPushServer() {
        AppLogger.logDebug("#SubscriptionWrapper#", "getSubscriptionsForPushServer", "started");
        List<Subscription> subscriptions = this.database.subscriptionDao().getSubscriptionsBySetOnPushServer(false);
        return subscriptions;
    }

    public synchronized void fetchSubscriptionsForPushServer(SubscriptionsCallback callback) {
        AppLogger.logDebug("#SubscriptionWrapper#", "getSubscriptionsForPushServer", "started");
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new SubscriptionFetchTask(this, handler, callback, 0)).start();
    }

    public void initCaches(Sport sport) {
        AppLogger.logDebug("#SubscriptionWrapper#", "init", "started");
        // These calls only warm the caches, since each getter fills its entry if empty. clearCache
        // calls this while already holding the lock, and the synchronized getters can re-enter it.
        getDisabledSubscriptions(sport, Type.MATCH);
        getFavouriteSubscriptions(sport, Type.MATCH);
        getFavouriteSubscriptions(sport, Type.TEAM);
        getFavouriteSubscriptions(sport, Type.STAGE);
        getSubscriptions(sport, Type.STAGE);
    }

    public void removeSubscription(Sport sport, Type type, String itemId) {
        AppLogger.logDebug("#SubscriptionWrapper#", "removeSubscription", "" + sport + '-' + type + '-' + itemId);
        // Removal writes a row with enabled and favourite false under the same key rather than
        // deleting it.
        database.subscriptionDao().insertSubscriptions(createSubscriptionFor(sport, type, itemId, false));
        clearCache(sport, type);
        MessageWrapper.getInstance().scheduleSubscriptionSync();
    }

    public void removeSubscriptionAsync(Sport sport, Type type, String itemId, ActionCallback callback) {
        AppLogger.logDebug("#SubscriptionWrapper#", "removeSubscription", "" + sport + '-' + type + '-' + itemId);
        // Runs the single-id mode of SubscriptionUpdateTask on a new thread. The callback is
        // invoked on that thread, not the main thread, and may be null.
        new Thread(new SubscriptionUpdateTask(this, sport, type, itemId, callback)).start();
    }

    public void updateSubscription(Sport sport, Type type, String itemId, boolean isFav, boolean isEnabled) {
        AppLogger.logDebug("#SubscriptionWrapper#", "updateSubscription", "" + sport + '-' + type + '-' + itemId);
        // Unlike addSubscription, this sets the enabled and favourite flags independently.
        database.subscriptionDao().insertSubscriptions(createSubscription(sport, type, itemId, isEnabled, isFav));
        clearCache(sport, type);
        MessageWrapper.getInstance().scheduleSubscriptionSync();
    }

    /**
     * Implemented by callers of the push-server fetches; deliver runs on the main thread.
     */
    public interface SubscriptionsCallback {

        void deliver(List<Subscription> list);
    }
}
