/*
 * Reports a switch change to NotificationSettingsActivity.trackSettingChanged under a key picked
 * by kind. Kind 0 reports NOTIFICATION_MATCH_START, and any other value reports
 * NOTIFICATION_MATCH_RED_CARDS.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.torvavan.ui.activity.NotificationSettingsActivity;

public final class MatchEventToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final NotificationSettingsActivity activity;

    public MatchEventToggleListener(NotificationSettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0 -> activity.trackSettingChanged("NOTIFICATION_MATCH_START", isChecked);
            // Every kind other than 0, negative values included, lands here.
            default -> activity.trackSettingChanged("NOTIFICATION_MATCH_RED_CARDS", isChecked);
        }
    }
}
