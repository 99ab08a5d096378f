package app.time;

import com.mivenix.favourites.enums.Type;
import com.torvavan.R;
import com.torvavan.ui.activity.MainActivity;

/**
 * Tells the user, in a short snackbar, what a star, bell or pin tap changed.
 */
public class FavouriteNotifier {

    public static void notifyChanged(MainActivity activity, Type type, boolean favourite, boolean enabled, boolean canSubscribe) {
        show(activity, !favourite ? R.string.favourites_removed
                : enabled && canSubscribe ? R.string.favourites_added_notifications_on : R.string.favourites_added_notifications_off);
    }

    /**
     * A stage is bookmarked rather than followed, so it gets its own texts.
     */
    public static void notifyChanged(MainActivity activity, Type type, boolean favourite) {
        if (type == Type.STAGE) {
            show(activity, favourite ? R.string.favourites_bookmark_added : R.string.favourites_bookmark_removed);
        } else {
            notifyChanged(activity, type, favourite, favourite, true);
        }
    }

    public static void notifyNotAvailable(MainActivity activity) {
        show(activity, R.string.favourites_can_not_subscribe);
    }

    private static void show(MainActivity activity, int textRes) {
        if (activity != null) {
            activity.showSnackbar(activity.getLocalizedString(textRes), false);
        }
    }
}
