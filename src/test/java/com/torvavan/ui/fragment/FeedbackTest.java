/*
 * Opens the feedback dialog from the drawer and first sends with the address fan@example, which is
 * rejected with a toast. It then sends with a valid address and checks the confirmation toast, the
 * dialog's removal and the JSON body received by the feedback endpoint.
 */
package com.torvavan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvavan.Backend;
import com.torvavan.R;
import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.fragment.dialog.custom.FeedbackCustomDialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback written in the drawer's dialog and sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void writeAndSend() throws Exception {
        MainActivity main = Backend.startApp();
        main.findViewById(R.id.drawerFeedback).performClick();
        FeedbackCustomDialogFragment dialog = Backend.shownFragment(main, FeedbackCustomDialogFragment.class);

        // A mistyped address is caught before anything is sent.
        dialog.dialogEmailAddress.setText("fan@example");
        dialog.dialogFeedbackText.setText("The live counter lags behind.");
        // This click is expected to stop at validation: the toast is read at once, with no wait.
        dialog.dialogButtonPositive.performClick();
        assertEquals(main.getString(R.string.feedback_address_not_valid), ShadowToast.getTextOfLatestToast());

        dialog.dialogEmailAddress.setText("fan@example.org");
        dialog.dialogButtonPositive.performClick();
        // The dialog leaving its activity marks the send as finished, so the toast and the
        // received post are checked only after this.
        Backend.waitUntil(() -> !dialog.isAdded());
        assertEquals(main.getString(R.string.feedback_send_confirmed), ShadowToast.getTextOfLatestToast());
        // A count of exactly one shows the rejected attempt posted nothing.
        assertEquals(1, backend.server.received("www.sportsapp.example/feedback.dll").size());
        JsonObject post = JsonParser.parseString(backend.server.received("www.sportsapp.example/feedback.dll").get(0))
                .getAsJsonObject();
        assertEquals("fan@example.org", post.get("email").getAsString());
        assertEquals("Android Feedback", post.get("subject").getAsString());
        // startsWith checks the typed text, a blank line and the app version line, and leaves any
        // further lines unchecked.
        assertTrue(post.get("text").getAsString().startsWith("The live counter lags behind.\n\nApp version: 1.2.1\n"));
    }
}
