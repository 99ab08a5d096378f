package com.torvavan;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.alerts.SettingsStore;
import app.network.ServiceLocator;

import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.activity.SplashActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.BackendServer;

/**
 * Test rule: the backend stand-in on a free loopback port, serving the files a test writes, with
 * the app's client pointed at it.
 */
public class Backend extends ExternalResource {

    private final TemporaryFolder folder = new TemporaryFolder();
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        folder.create();
        server = new BackendServer(0, folder.getRoot());
        server.start();
        System.setProperty(ServiceLocator.API_BASE_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty(ServiceLocator.API_BASE_PROPERTY);
        server.stop();
        folder.delete();
    }

    /** Serves body for GET https://hostAndPath ("_" in a path segment matches any value). */
    public void write(String hostAndPath, String body) throws Exception {
        File file = new File(folder.getRoot(), hostAndPath);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    /** Runs a worker as WorkManager does: made by the default factory, doWork on a background thread. */
    public static ListenableWorker.Result runWorker(Context context, Class<? extends ListenableWorker> type)
            throws Exception {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, task -> new Thread(task).start(), null, null, null, null);
        return WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(context, type.getName(), params).startWork().get();
    }

    /** Starts the app from the launcher with the privacy choice made; returns the main screen it opens. */
    public static MainActivity startApp() {
        SettingsStore.prefs.edit().clear().putBoolean("PRIVACY_SETTINGS_SET", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }
}
