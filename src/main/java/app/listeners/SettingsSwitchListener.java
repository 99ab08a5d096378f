/*
 * Click handler for settings switches. On each click it reads the toggle's checked state, stores
 * it under a key picked by the action code, and applies it. Team logos (0) and bookmark-only (any
 * other code) post a RefreshAction. Dark mode (1) also sets the app-wide night mode and closes the
 * drawer, and keep-screen-on (2) applies the value straight to the root view.
 */
package app.listeners;

import org.greenrobot.eventbus.EventBus;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import com.torvavan.data.models.internal.bus.RefreshAction;
import com.torvavan.ui.activity.MainActivity;

import theme.DarkModeChecker;
import app.alerts.SettingsStore;

public final class SettingsSwitchListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;
    public final SwitchCompat toggle;

    public SettingsSwitchListener(MainActivity activity, SwitchCompat toggle, int action) {
        this.action = action;
        this.activity = activity;
        this.toggle = toggle;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // CompoundButton toggles before it calls its click listener, so isChecked already
                // gives the new value.
                boolean checked = toggle.isChecked();
                SettingsStore.getInstance().putBoolean("TEAM_LOGOS_ON", checked);
                EventBus.getDefault().post(new RefreshAction(activity.getClass()));
                return;
            }
            case 1: {
                boolean checked = toggle.isChecked();
                // The chained assignment updates the static DarkModeChecker.darkModeOn flag and
                // also yields the stored value, so the flag and the stored setting always match
                // after this line.
                SettingsStore.getInstance().putBoolean("DARK_MODE_ON", DarkModeChecker.darkModeOn = checked);
                AppCompatDelegate.setDefaultNightMode(checked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
                activity.closeDrawer(false);
                return;
            }
            case 2: {
                boolean checked = toggle.isChecked();
                SettingsStore.getInstance().putBoolean("KEEP_SCREEN_ON", checked);
                // The flag is applied to the root view at once, so no refresh event is posted for
                // this setting.
                activity.rootView.setKeepScreenOn(checked);
                return;
            }
            default: {
                boolean checked = toggle.isChecked();
                SettingsStore.getInstance().putBoolean("ONLY_BOOKMARK", checked);
                EventBus.getDefault().post(new RefreshAction(activity.getClass()));
                // 250 ms later, BottomBarRunnable action 1 runs on the main looper and calls
                // closeDrawer(true). That call happens after the RefreshAction posted just above.
                new Handler(Looper.getMainLooper()).postDelayed(new BottomBarRunnable(activity, 1), 250L);
                return;
            }
        }
    }
}
