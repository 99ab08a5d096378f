/*
 * Reads and writes stage favourites for a sport through SubscriptionWrapper. A lookup checks the
 * favourite stage subscriptions, and a write inserts a rebuilt subscription row and then clears
 * that sport's stage cache.
 */
package app.alerts;

import app.log.AppLogger;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;

import java.util.concurrent.TimeUnit;

public class StageFavourites {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    TimeUnit.DAYS.toMillis(2L);
  }

  /**
   * Matches externalId only against the favourite subscriptions of Type.STAGE for the given sport.
   */
  public static boolean isStageFavourite(Sport sport, String externalId) {
    return SubscriptionWrapper.getInstance()
        .getFavouriteSubscriptions(sport, Type.STAGE)
        .contains(externalId);
  }

  /**
   * The row is inserted before clearCache runs, so listeners see the new state.
   * start is stored on the subscription as given.
   */
  public static void setStageFavourite(Sport sport, String externalId, boolean isFavourite, int start) {
    AppLogger.logDebug("FavouritesWrapper", "setStageFavourite", externalId + " = " + isFavourite);
    SubscriptionWrapper subscriptionWrapper = SubscriptionWrapper.getInstance();
    Type type = Type.STAGE;
    AppLogger.logDebug(
        "#SubscriptionWrapper#",
        "updatePinnedStageSubscription",
        sport + "-" + type + "-" + externalId + "-" + start);
    // The favourite state and start go into buildSubscription, while the other two flags are
    // passed as the constants false and true.
    subscriptionWrapper.database.subscriptionDao().insertSubscriptions(
        subscriptionWrapper.buildSubscription(sport, type, externalId, false, isFavourite, start, true));
    subscriptionWrapper.clearCache(sport, type);
  }
}
