/*
 * Runs the cache clean-up worker and then the remote config worker through Backend.runWorker on a
 * Robolectric application, and checks that each reports success. Shared state is reset first (the
 * settings preferences, Glide's singleton and the RemoteConfigHelper instance), so the checks see
 * only what these two workers did.
 */
package com.torvavan.jetpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.ListenableWorker;

import com.bumptech.glide.Glide;
import com.torvavan.Backend;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.alerts.SettingsStore;
import app.services.RemoteConfigHelper;

/** The cache clean-up and remote config refresh workers, as WorkManager runs them. */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {

    @Test
    public void clearCacheEmptiesImageCacheAndRemoteConfigIsLoaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore.prefs.edit().clear().commit();
        Glide.tearDown();
        // Nulling the helper gives the checks below a fresh instance, so its config cannot already
        // be loaded from an earlier test.
        RemoteConfigHelper.instance = null;
        File cached = new File(Glide.getPhotoCacheDir(app), "logo.0");
        assertTrue(cached.createNewFile());

        // Taken before the worker runs, so a reset timestamp the worker writes during the run is
        // at least this value.
        long before = System.currentTimeMillis();
        assertEquals(ListenableWorker.Result.success(), Backend.runWorker(app, ClearCacheWorker.class));
        assertFalse(cached.exists());
        assertTrue(SettingsStore.prefs.getLong("GLIDE_CACHE_RESET_TIMESTAMP", 0L) >= before);

        // Checked first so that the wait below shows RemoteConfigWorker did the loading, not some
        // earlier call.
        assertFalse(RemoteConfigHelper.getInstance().isConfigLoaded());
        assertEquals(ListenableWorker.Result.success(), Backend.runWorker(app, RemoteConfigWorker.class));
        Backend.waitUntil(() -> RemoteConfigHelper.getInstance().isConfigLoaded());
    }
}
