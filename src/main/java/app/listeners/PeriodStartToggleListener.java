/*
 * Passes each checked-state change of a switch to the owning NotificationSettingsActivity as the
 * NOTIFICATION_MATCH_PERIOD_START setting, forwarding the new state unchanged.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.torvavan.ui.activity.NotificationSettingsActivity;

public final class PeriodStartToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final NotificationSettingsActivity activity;

    public PeriodStartToggleListener(NotificationSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.trackSettingChanged("NOTIFICATION_MATCH_PERIOD_START", isChecked);
    }
}
