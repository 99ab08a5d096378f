package theme;

import app.alerts.SettingsStore;

/**
 * The display switches of the drawer, read from the settings store.
 */
public class DarkModeChecker {

    /**
     * Set together with the stored value when the dark mode switch changes.
     */
    public static boolean darkModeOn = SettingsStore.getInstance().getBoolean("DARK_MODE_ON");

    public static boolean isDarkMode() {
        return darkModeOn;
    }

    public static boolean isBookmarkOnly() {
        return SettingsStore.getInstance().getBoolean("ONLY_BOOKMARK");
    }

    /**
     * Team logos are shown unless switched off.
     */
    public static boolean isTeamLogosEnabled() {
        return SettingsStore.getInstance().isEnabled("TEAM_LOGOS_ON");
    }
}
