package app.tasks;

import com.mivenix.favourites.enums.Sport;

import app.time.FavouriteUtils;

/**
 * Started by MainActivity on its own thread: drops the expired favourite matches of every sport
 * the drawer offers, not only the selected one (FavouriteUtils runs each sport at most hourly).
 */
public final class CleanUpTask implements Runnable {

    public static final CleanUpTask CLEANUP_TASK = new CleanUpTask();

    @Override
    public void run() {
        FavouriteUtils.cleanUpExpiredMatches(Sport.SOCCER);
        FavouriteUtils.cleanUpExpiredMatches(Sport.TENNIS);
    }
}
