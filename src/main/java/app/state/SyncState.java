package app.state;

import app.alerts.SettingsStore;
import com.mivenix.favourites.enums.Sport;

import flags.NotificationFlags;

/**
 * Whether the language and each sport's notification settings are set on the push server. The
 * SubscriptionWorker sends again what is not.
 */
public class SyncState {

    public static void setServerLanguageResult(boolean result) {
        SettingsStore.getInstance().putBoolean("NOTIFICATION_LANGUAGE_SET_ON_PUSH_SERVER", result);
    }

    public static void setSettingsResult(Sport sport, boolean result) {
        SettingsStore.getInstance().putBoolean(sportKey(sport, "NOTIFICATION_SETTINGS_SET_ON_PUSH_SERVER"), result);
    }

    public static String sportKey(Sport sport, String entry) {
        return NotificationFlags.key(sport, entry);
    }
}
