package com.torvavan.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.fragment.app.Fragment;

import com.torvavan.Backend;
import com.torvavan.R;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.fragment.sport.soccer.MatchParentFragment;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotification;

import app.alerts.NotificationWrapper;
import app.alerts.SettingsStore;

/** A push message for a followed match, as the push host hands it to MessageService. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    @Rule public Backend backend = new Backend();

    private static void push(String... keysAndValues) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            intent.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        Robolectric.buildService(MessageService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void matchMessageShowsNotificationThatOpensTheMatchAndIsForgottenOnDismiss() throws Exception {
        SettingsStore.prefs.edit().clear().commit();
        NotificationWrapper.instance = null;
        NotificationWrapper.notificationIds = new ArrayList<>();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

        // A payload without match_id is dropped.
        push("sport", "1", "title", "A - B", "body1", "Kick-off");
        assertEquals(0, shadowOf(manager).size());

        push("sport", "1", "match_id", "m7", "title", "A - B", "body1", "Goal 1:0", "body3", "45' Smith",
                "notification_id", "42");
        Notification notification = shadowOf(manager).getNotification(42);
        ShadowNotification shown = shadowOf(notification);
        assertEquals("A - B", shown.getContentTitle());
        assertEquals("Goal 1:0", shown.getContentText());
        assertEquals("Goal 1:0\n45' Smith", shown.getBigText());
        assertEquals(Collections.singletonList(42), NotificationWrapper.notificationIds);

        // An update for it replaces it, with the logo that the backend serves as its large icon; the id stays listed once.
        backend.write("images.sportsdata.example/v1/teams/3/t1.png", Backend.png(60, 20));
        push("sport", "1", "match_id", "m7", "title", "A - B", "body1", "Goal 2:0", "notification_id", "42",
                "is_update", "true", "logo_url", "https://images.sportsdata.example/v1/teams/3/t1.png");
        Backend.waitUntil(() -> "Goal 2:0".contentEquals(shadowOf(shadowOf(manager).getNotification(42)).getContentText()));
        // The 60x20 picture with BitmapPadding's 10 px around it, 80x40 as Android scales it (the square app
        // icon stands in when no logo loads).
        Bitmap logo = ((BitmapDrawable) shadowOf(manager).getNotification(42).getLargeIcon()
                .loadDrawable(RuntimeEnvironment.getApplication())).getBitmap();
        assertEquals(2 * logo.getHeight(), logo.getWidth());
        assertEquals(Collections.singletonList(42), NotificationWrapper.notificationIds);
        notification = shadowOf(manager).getNotification(42);

        // Tapping it opens that match.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        Backend.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout)
                instanceof MatchParentFragment);
        Fragment match = main.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
        assertEquals("m7", match.getArguments().getString(Argument.ARG_MATCH_ID));

        // Dismissing it forgets its id, in memory and in the stored list; a later update for it shows nothing.
        manager.cancel(42);
        notification.deleteIntent.send();
        Backend.waitUntil(() -> NotificationWrapper.notificationIds.isEmpty());
        assertEquals("[]", SettingsStore.prefs.getString("NOTIFICATION_LIST_KEY", null));
        push("sport", "1", "match_id", "m7", "title", "A - B", "body1", "Goal 3:0", "notification_id", "42", "is_update", "true");
        assertEquals(0, shadowOf(manager).size());
    }
}
