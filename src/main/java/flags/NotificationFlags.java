package flags;

import com.mivenix.favourites.enums.Sport;

import java.util.Arrays;
import java.util.List;

import app.alerts.SettingsStore;

/**
 * Per-sport notification preferences: their storage keys and which settings rows each sport shows.
 */
public class NotificationFlags {

    /**
     * Row visibility in the order match start, result, period start, period end, red cards, score
     * changes.
     */
    public static final List<Boolean> SOCCER_ROWS = Arrays.asList(true, true, true, true, true, true);
    public static final List<Boolean> TENNIS_ROWS = Arrays.asList(true, true, true, true, false, true);

    public static String key(Sport sport, String entry) {
        return sport.name() + "_" + entry;
    }

    /**
     * A preference never saved counts as enabled, as on the settings screen.
     */
    public static boolean isSettingEnabled(Sport sport, String entry) {
        return SettingsStore.getInstance().isEnabled(key(sport, entry));
    }
}
