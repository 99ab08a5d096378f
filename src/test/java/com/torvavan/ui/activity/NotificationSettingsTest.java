package com.torvavan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.alerts.MessageWrapper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvavan.Backend;
import com.torvavan.R;
import com.torvavan.service.MessageService;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A notification switch is kept per sport and its bitmask goes to the push server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h720dp") // a phone tall enough to show the sport list under the switches
public class NotificationSettingsTest {

    @Rule public Backend backend = new Backend();

    JsonObject lastSettingsPost(int count) throws Exception {
        String path = "fcm.sportsfeed.example/v1/settings-update";
        Backend.waitUntil(() -> backend.server.received(path).size() == count);
        List<String> posts = backend.server.received(path);
        return JsonParser.parseString(posts.get(count - 1)).getAsJsonObject();
    }

    @Test
    public void switchIsKeptAndSent() throws Exception {
        MainActivity main = Backend.startApp();
        // The push host hands the app its token; the app registers it with the push server.
        Robolectric.buildService(MessageService.class).create().get().onNewToken("push-token");
        Backend.waitUntil(() -> MessageWrapper.getInstance().isTokenValid());
        String tokenId = MessageWrapper.getInstance().getInternalToken();

        main.findViewById(R.id.drawerNotifications).performClick();
        NotificationSettingsActivity screen = PrivacyTest.next(NotificationSettingsActivity.class);
        SwitchCompat start = screen.findViewById(R.id.switchMatchStart);
        assertTrue(start.isChecked());
        start.performClick();

        JsonObject post = lastSettingsPost(1);
        assertEquals(tokenId, post.get("token_id").getAsString());
        assertEquals(1, post.get("sport").getAsInt());
        // The flags getCurrentSettings sets, all on by default, but match start (1 << 1).
        int flags = 1 << 30 | 1 << 22 | 1 << 3 | 1 << 6 | 1 << 2 | 1 << 4 | 1
                | 1 << 14 | 1 << 13 | 1 << 15 | 1 << 16 | 1 << 20 | 1 << 21;
        assertEquals(flags, post.get("new_settings").getAsInt());

        // Tennis keeps its own switches and has no red cards row.
        screen.findViewById(R.id.toolbarTitleTop).performClick();
        ShadowLooper.idleMainLooper();
        screen.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(View.GONE, screen.redCardsRow.getVisibility());
        assertTrue(start.isChecked());
        screen.scoreChangesSwitch.performClick();
        post = lastSettingsPost(2);
        assertEquals(2, post.get("sport").getAsInt());
        assertEquals((flags | 1 << 1) & ~1, post.get("new_settings").getAsInt());

        screen = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        assertFalse(((SwitchCompat) screen.findViewById(R.id.switchMatchStart)).isChecked());
    }
}
