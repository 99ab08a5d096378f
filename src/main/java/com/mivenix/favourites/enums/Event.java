/*
 * Plain set of event keys for settings changes and a Google services check, with no data attached.
 */
package com.mivenix.favourites.enums;

public enum Event {
    AVAILABLE_GOOGLE_SERVICE,
    SETTINGS_DARK_MODE_APP,
    SETTINGS_DARK_MODE_SYS,
    SETTINGS_KEEP_SCREEN_ON,
    SETTINGS_LANGUAGE_APP,
    SETTINGS_LANGUAGE_SYS,
    SETTINGS_ODDS,
    SETTINGS_REFRESH_INTERVAL_ON,
    SETTINGS_REFRESH_INTERVAL_PERIOD,
    SETTINGS_SHOW_TEAM_LOGOS
}
