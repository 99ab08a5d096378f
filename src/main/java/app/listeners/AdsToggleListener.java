/*
 * Saves a switch's new checked state as a boolean under PRIVACY_SETTINGS_ADS in SettingsStore; the
 * stateless shared instance can serve any switch.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.alerts.SettingsStore;

public final class AdsToggleListener implements CompoundButton.OnCheckedChangeListener {

    public static final AdsToggleListener instance = new AdsToggleListener();

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsStore.getInstance().putBoolean("PRIVACY_SETTINGS_ADS", isChecked);
    }
}
