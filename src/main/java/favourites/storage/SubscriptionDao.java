/*
 * Declares the writes and reads on stored subscriptions: bulk insertion, setting the push-server
 * flag for one uuid or for every row, and queries filtered by sport, type and the enabled,
 * favourite or push-server flags.
 */
package favourites.storage;

import com.mivenix.favourites.model.core.Subscription;

import java.util.List;

public interface SubscriptionDao {
    void insertSubscriptions(Subscription... subscriptions);

    void updateSetOnPushServerByUuid(String uuid, boolean setOnPushServer);

    void updateAllSetOnPushServer(boolean setOnPushServer);

    List<String> getEnabledItemIds(int sport, int type, boolean enabled);

    List<String> getFavouriteItemIds(int sport, int type, boolean isFavourite);

    List<Subscription> getFavouriteSubscriptions(int sportId, int type, boolean isFavourite);

    List<Subscription> getAllSubscriptions();

    List<Subscription> getSubscriptionsBySetOnPushServer(boolean isSetOnPushServer);
}
