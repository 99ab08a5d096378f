/*
 * Click listener for main-screen actions selected by an action code. Code 0 opens the live
 * fragment, and code 1 logs a refresh analytics event and posts a RefreshAction; both do nothing
 * while the activity's blockBackPress flag is set. Code 2 switches the activity to soccer, and any
 * other code starts the notification settings activity. Neither of the last two checks the flag.
 */
package app.listeners;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.activity.NotificationSettingsActivity;
import com.torvavan.ui.fragment.LiveFragment;
import com.mivenix.favourites.enums.Sport;

import app.services.AnalyticsTracker;
import app.services.FragmentNavigator;
import app.log.AppLogger;

public final class MainActionClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainActionClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                if (!this.activity.blockBackPress) {
                    FragmentNavigator navigator = FragmentNavigator.getInstance();
                    navigator.openFragment(new LiveFragment(), null, 2);
                }
                return;
            case 1:
                if (!this.activity.blockBackPress) {
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                    // The debug log and the logEvent call use the same event name, and the Bundle
                    // is empty, so the tracked event carries no parameters.
                    AppLogger.logDebug("#AnalyticsWrapper#", "TrackEvent", "action_refresh_button");
                    Bundle bundle = new Bundle();
                    tracker.analytics.logEvent("action_refresh_button", bundle);
                    // The RefreshAction is posted on the default EventBus only after tracking,
                    // tagged with the activity's runtime class.
                    EventBus.getDefault().post(new RefreshAction(this.activity.getClass()));
                }
                return;
            case 2:
                // Switching sport ignores blockBackPress, unlike codes 0 and 1.
                this.activity.switchSport(Sport.SOCCER);
                return;
            default:
                FragmentNavigator.getInstance();
                this.activity.startActivity(new Intent(this.activity, NotificationSettingsActivity.class));
                return;
        }
    }
}
