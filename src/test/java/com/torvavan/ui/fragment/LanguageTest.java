/*
 * Picks Italian in the drawer's language list and checks what follows. The activity finishes and
 * starts itself again, and the stored server language becomes it. The push server receives one
 * language update carrying the registered token, and the restarted activity checks Italian. The
 * test waits for validTokenKey before the pick so that a registered token exists. restoreLocale
 * resets the default locale and the LanguageWrapper singleton after each test, so the change does
 * not reach other tests.
 */
package com.torvavan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.LanguageWrapper;
import app.alerts.SettingsStore;

import com.torvavan.Backend;
import com.torvavan.R;
import com.torvavan.service.MessageService;
import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.fragment.settings.LanguageSettingsFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pick a language from the drawer; it is kept, and sent to the push server. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Captured when the test instance is built, before the pick changes the default.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(defaultLocale);
        LanguageWrapper.instance = null;
    }

    @Test
    public void pickItalian() throws Exception {
        // Cleared before startup too, so no wrapper left by an earlier test in the same JVM is
        // used.
        LanguageWrapper.instance = null;
        MainActivity main = Backend.startApp();
        // Firebase hands the app its push token; the app registers it with the push server.
        Robolectric.buildService(MessageService.class).create().get().onNewToken("fcm-1");
        Backend.waitUntil(() -> SettingsStore.getInstance().getBoolean("validTokenKey"));

        RecyclerView languages = open(main);
        // Four rows with System language last. At start only index 3 is checked.
        assertEquals("[English, italiano, čeština, System language]", Backend.rows(languages).toString());
        assertEquals("[3]", checked(languages).toString());

        languages.getChildAt(1).performClick();
        // The restart intent is looked for after the main looper has run 200 ms of its clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(main.isFinishing());
        Backend.waitUntil(() -> "it".equals(SettingsStore.getInstance().getString("server_language_key")));
        // The update carries token-1, not the fcm-1 passed to onNewToken.
        assertEquals("[{\"platform\":2,\"token_id\":\"token-1\",\"new_language\":\"it\"}]",
                backend.server.received("fcm.sportsfeed.example/v1/language-update").toString());

        // Starting the captured intent as a new activity shows that the choice survives the
        // restart.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("[1]", checked(open(restarted)).toString());
    }

    private static RecyclerView open(MainActivity main) throws Exception {
        main.findViewById(R.id.drawerLanguage).performClick();
        RecyclerView languages = Backend.shownFragment(main, LanguageSettingsFragment.class).getView()
                .findViewById(R.id.recyclerView);
        Backend.waitUntil(() -> Backend.rows(languages).size() == 4);
        return languages;
    }

    /** The rows whose check mark shows. */
    private static List<Integer> checked(RecyclerView languages) {
        List<Integer> checked = new ArrayList<>();
        for (int i = 0; i < languages.getChildCount(); i++) {
            if (languages.getChildAt(i).findViewById(R.id.checkedImageView).getVisibility() == View.VISIBLE) {
                checked.add(i);
            }
        }
        return checked;
    }
}
