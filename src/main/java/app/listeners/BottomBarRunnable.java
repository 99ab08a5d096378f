/*
 * Runnable that does one of two bottom-bar jobs, chosen by its action code. Action 0 ends a
 * refresh: it zeroes the activity's refresh counter, stops the refresh icon animation, retints the
 * icon and label with the bottom menu colour, then posts a RefreshFinished event. Any other code
 * closes the drawer.
 */
package app.listeners;

import org.greenrobot.eventbus.EventBus;
import android.graphics.PorterDuff;

import androidx.core.content.ContextCompat;

import com.torvavan.R;
import com.torvavan.data.models.internal.bus.RefreshFinished;
import com.torvavan.ui.activity.MainActivity;

public final class BottomBarRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public BottomBarRunnable(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                activity.lastCounterRefresh = 0L;
                activity.refreshImage.clearAnimation();
                activity.refreshImage.setColorFilter(ContextCompat.getColor(activity, R.color.colorContentBottomMenu), PorterDuff.Mode.MULTIPLY);
                activity.refreshText.setTextColor(ContextCompat.getColor(activity, R.color.colorContentBottomMenu));
                // The event is posted only after the icon and label are reset, and it carries the
                // activity's runtime class.
                EventBus.getDefault().post(new RefreshFinished(activity.getClass()));
                return;
            default:
                // Every code other than 0 ends here, including the 1 that SettingsSwitchListener
                // posts after a 250 ms delay.
                activity.closeDrawer(true);
        }
    }
}
