/*
 * Drives MainActivity's flexible in-app update flow with Play's FakeAppUpdateManager. An available
 * update is offered on start, its download progress fills the bottom menu's progress bar, and a
 * finished download offers an install snackbar. The activity is only created, not started, while
 * the fake replaces the manager's own update manager. That way the update check is repeated
 * against the fake before start and resume run.
 */
package com.torvavan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.torvavan.Backend;
import com.torvavan.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.alerts.SettingsStore;
import app.database.UpdateCheckListener;
import app.services.InAppUpdateManager;

/** In-app update from MainActivity's start, with Play's fake update manager. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest {
    @Rule public Backend backend = new Backend();

    @Test
    public void availableUpdateIsOfferedDownloadedWithProgressAndInstalled() throws Exception {
        SettingsStore.prefs.edit().clear().commit();
        // Nulled so that getInstance below cannot hand back a manager left over from an earlier
        // test.
        InAppUpdateManager.instance = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = controller.get();
        InAppUpdateManager manager = InAppUpdateManager.getInstance();
        // onCreate builds its manager with AppUpdateManagerFactory: the fake comes in after it, and
        // gets the update check that onCreate made.
        FakeAppUpdateManager play = new FakeAppUpdateManager(main);
        // FLEXIBLE makes the fake follow the background download path that the progress bar and
        // snackbar checks below rely on.
        play.setUpdateAvailable(59, AppUpdateType.FLEXIBLE);
        manager.appUpdateManager = play;
        // Repeats the check that onCreate made, now against the fake. Its result reaches the app's
        // own UpdateCheckListener on the main thread, so the manager reacts as it would to a real
        // answer.
        play.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD,
                new UpdateCheckListener(manager, manager.updateInfo));
        controller.start().resume();
        Backend.waitUntil(play::isConfirmationDialogVisible);
        // Starting the activity stores when the update check happened, so the stored time is no
        // longer the default 0.
        assertTrue(SettingsStore.prefs.getLong("last_in_app_update_check_key", 0L) > 0L);

        // The download's progress shows on the bottom menu.
        play.userAcceptsUpdate();
        play.downloadStarts();
        play.setTotalBytesToDownload(200);
        // 50 of 200 bytes is 25 percent. The right part's weight takes that 25 and the left part
        // keeps the remaining 75, so the two weights split the bar like percentages.
        play.setBytesDownloaded(50);
        Backend.waitUntil(() -> ((LinearLayout.LayoutParams) main.findViewById(R.id.bottomMenuProgressRight)
                .getLayoutParams()).weight == 25f);
        assertEquals(75f, ((LinearLayout.LayoutParams) main.findViewById(R.id.bottomMenuProgressLeft)
                .getLayoutParams()).weight, 0f);

        // Once downloaded, a snackbar offers to install it.
        play.downloadCompletes();
        Backend.waitUntil(() -> main.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        assertEquals(main.getString(R.string.in_app_update_ready),
                ((TextView) main.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        TextView install = main.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(main.getString(R.string.in_app_update_install), install.getText().toString());
        // Install asks the fake to complete the update, which shows its install splash; after that
        // the manager must no longer report an update in progress.
        install.performClick();
        assertTrue(play.isInstallSplashScreenVisible());
        assertFalse(manager.updateInProgress);
    }
}
