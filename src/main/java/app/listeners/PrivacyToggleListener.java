/*
 * Hands every checked-state change of a switch to AppHelper.applyAnalyticsConsent, through one
 * shared stateless instance.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.alerts.AppHelper;

public final class PrivacyToggleListener implements CompoundButton.OnCheckedChangeListener {

    public static final PrivacyToggleListener instance = new PrivacyToggleListener();

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppHelper.applyAnalyticsConsent(isChecked);
    }
}
