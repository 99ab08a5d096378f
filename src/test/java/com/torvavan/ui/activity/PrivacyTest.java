/*
 * Walks a first start from SplashActivity through PrivacySettings1Activity and
 * PrivacySettings2Activity into MainActivity. It then opens the privacy notice and the terms from
 * the drawer as web dialogs, and reopens the privacy settings to see the stored choice.
 * Robolectric only records the activities the app starts, so next reads the last started intent,
 * checks its target and builds that activity by hand. NotificationSettingsTest and
 * RefreshIntervalSettingsTest reuse next for the same purpose.
 */
package com.torvavan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.alerts.SettingsStore;

import com.torvavan.Backend;
import com.torvavan.R;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** First start goes through both privacy screens; the notice and terms open as web dialogs. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    @Rule public Backend backend = new Backend();

    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // If nothing was started, getNextStartedActivity gives null and this line fails with a
        // NullPointerException rather than an assertion message.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Opens a drawer item and takes the last DialogFragment among the activity's fragments. It
     * returns the dialog's title, a space, and the URL its WebView last loaded. It closes the
     * dialog and runs the looper before returning, so the dismissal is processed before the next
     * call searches the fragments.
     */
    static String webDialog(MainActivity main, int drawerItem) {
        main.findViewById(drawerItem).performClick();
        // Showing a dialog fragment commits its transaction asynchronously, so the main looper has
        // to run before the fragment appears in the list.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        View view = dialog.requireView();
        String shown = ((TextView) view.findViewById(R.id.dialogTitle)).getText() + " "
                + shadowOf((WebView) view.findViewById(R.id.dialogWebView)).getLastLoadedUrl();
        view.findViewById(R.id.dialogClose).performClick();
        ShadowLooper.idleMainLooper();
        return shown;
    }

    @Test
    public void firstStartGoesThroughPrivacyScreens() {
        // Cleared preferences make this a first start, with privacy not yet set.
        SettingsStore.prefs.edit().clear().commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Gives the splash up to 200 ms of looper time for its pending work, so it can start the
        // first privacy screen.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);

        PrivacySettings1Activity first = next(PrivacySettings1Activity.class);
        first.findViewById(R.id.privacySettingsSetPrivacy).performClick();
        PrivacySettings2Activity second = next(PrivacySettings2Activity.class);
        SwitchCompat ads = second.findViewById(R.id.privacySettingsAds);
        assertTrue(ads.isChecked());
        ads.performClick();
        // Switching ads off is stored at once, before the user agrees.
        assertFalse(SettingsStore.getInstance().isEnabled("PRIVACY_SETTINGS_ADS"));
        assertEquals(View.VISIBLE, second.findViewById(R.id.privacySettingsAgree).getVisibility());
        second.findViewById(R.id.privacySettingsAgree).performClick();
        // Agreeing is what records PRIVACY_SETTINGS_SET, which later starts check to skip these
        // screens.
        assertTrue(SettingsStore.getInstance().getBoolean("PRIVACY_SETTINGS_SET"));

        MainActivity main = next(MainActivity.class);
        assertEquals("Privacy notice https://news.app-backend.example/privacy",
                webDialog(main, R.id.drawerPrivacyNotice));
        assertEquals("Terms and conditions https://news.app-backend.example/terms",
                webDialog(main, R.id.drawerTermsAndConditions));

        // Opened again from the drawer: the choice is kept and the agree button is gone.
        main.findViewById(R.id.drawerPrivacySettings).performClick();
        second = next(PrivacySettings2Activity.class);
        assertFalse(((SwitchCompat) second.findViewById(R.id.privacySettingsAds)).isChecked());
        // INVISIBLE, not GONE, so the button keeps its place in the layout while it is hidden.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.privacySettingsAgree).getVisibility());
    }
}
