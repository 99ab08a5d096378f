/*
 * Moves the refresh interval seek bar and the auto-refresh switch, then builds the screen anew to
 * read them back from the settings. It then flips four drawer switches on MainActivity and checks
 * that each reached the settings or the window. The After hook sets the static dark-mode flag and
 * AppCompat's default night mode back to day. Both outlive a test and would otherwise carry into
 * the next one.
 */
package com.torvavan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import app.alerts.SettingsStore;

import com.torvavan.Backend;
import com.torvavan.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import theme.DarkModeChecker;

/** Refresh interval screen and the drawer's display switches, all kept in the settings. */
@RunWith(RobolectricTestRunner.class)
public class RefreshIntervalSettingsTest {

    @Rule public Backend backend = new Backend();

    @After
    public void dayMode() {
        DarkModeChecker.darkModeOn = false;
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Test
    public void intervalAndSwitchesAreKept() {
        MainActivity main = Backend.startApp();
        main.findViewById(R.id.drawerRefreshInterval).performClick();
        RefreshIntervalSettingsActivity screen = PrivacyTest.next(RefreshIntervalSettingsActivity.class);
        SeekBar bar = screen.findViewById(R.id.intervalSeekBar);
        TextView value = screen.findViewById(R.id.refreshIntervalValue);
        // Both readings fit a label of progress plus 30 seconds: progress 30 shows 60 seconds and
        // progress 15 shows 45 seconds.
        assertEquals(30, bar.getProgress());
        assertEquals("60 seconds", value.getText().toString());
        bar.setProgress(15);
        assertEquals("45 seconds", value.getText().toString());
        SwitchCompat auto = screen.findViewById(R.id.autoRefreshSwitch);
        assertTrue(auto.isChecked());
        auto.performClick();

        // A newly built instance has no saved view state, so these values can only come from what
        // the settings store kept.
        screen = Robolectric.buildActivity(RefreshIntervalSettingsActivity.class).setup().get();
        assertEquals(15, ((SeekBar) screen.findViewById(R.id.intervalSeekBar)).getProgress());
        assertEquals("45 seconds", ((TextView) screen.findViewById(R.id.refreshIntervalValue)).getText().toString());
        assertFalse(((SwitchCompat) screen.findViewById(R.id.autoRefreshSwitch)).isChecked());

        main.findViewById(R.id.drawerTeamLogosSwitch).performClick();
        main.findViewById(R.id.drawerKeepScreenOnSwitch).performClick();
        main.findViewById(R.id.drawerOnlyBookmarkedSwitch).performClick();
        main.findViewById(R.id.drawerDarkModeSwitch).performClick();
        // 300 ms of looper time lets any work the switches posted run before the checks below.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(DarkModeChecker.isTeamLogosEnabled());
        // Keep screen on must be both stored and applied to the activity's root view.
        assertTrue(SettingsStore.getInstance().getBoolean("KEEP_SCREEN_ON") && main.rootView.getKeepScreenOn());
        assertTrue(DarkModeChecker.isBookmarkOnly());
        assertTrue(SettingsStore.getInstance().getBoolean("DARK_MODE_ON"));
        // The dark mode switch changes AppCompat's process-wide night mode, which is why dayMode
        // puts it back after the test.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
