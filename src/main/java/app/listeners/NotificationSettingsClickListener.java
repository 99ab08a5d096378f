/*
 * Runs one of two actions on NotificationSettingsActivity when clicked. Kind 0 shows the list, and
 * every other kind value calls onBackPressed on the activity.
 */
package app.listeners;

import android.view.View;

import com.torvavan.ui.activity.NotificationSettingsActivity;

public final class NotificationSettingsClickListener implements View.OnClickListener {

    public final int kind;
    public final NotificationSettingsActivity activity;

    public NotificationSettingsClickListener(NotificationSettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 -> activity.showList();
            default -> activity.onBackPressed();
        }
    }
}
