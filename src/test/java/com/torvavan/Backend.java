package com.torvavan;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.alerts.SettingsStore;
import app.alerts.SubscriptionWrapper;
import app.network.ServiceLocator;
import app.services.InAppUpdateManager;

import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.activity.SplashActivity;

import feedback.FeedbackManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
        write(hostAndPath, body.getBytes(StandardCharsets.UTF_8));
    }

    public void write(String hostAndPath, byte[] body) throws Exception {
        File file = new File(folder.getRoot(), hostAndPath);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body);
    }

    /** A real PNG of that size (Robolectric's own Bitmap.compress writes none). */
    public static byte[] png(int width, int height) throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(width, height,
                java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        return png.toByteArray();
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
        // On a device Retrofit calls back on the main thread (off Android, on OkHttp's threads).
        ServiceLocator.instance = null;
        FeedbackManager.instance = null;
        ServiceLocator.getInstance().retrofit = ServiceLocator.getInstance().getRetrofit().newBuilder()
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        SettingsStore.prefs.edit().clear().putBoolean("PRIVACY_SETTINGS_SET", true).commit();
        // App read the sport kept by an earlier test before the clear: start from the default.
        app.core.AppComponent.selectedSport = com.mivenix.favourites.enums.Sport.UNKNOWN;
        // Singletons that hold an earlier test's database and update listener.
        SubscriptionWrapper.instance = null;
        InAppUpdateManager.instance = null;
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** The shown text view under root whose text is text, or null. */
    public static TextView shownText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = shownText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The fragment of that type in the activity (a child fragment too) once its view is made; fails after 10 s. */
    public static <T extends Fragment> T shownFragment(FragmentActivity activity, Class<T> type)
            throws InterruptedException {
        waitUntil(() -> find(activity.getSupportFragmentManager(), type) != null
                && find(activity.getSupportFragmentManager(), type).getView() != null);
        return type.cast(find(activity.getSupportFragmentManager(), type));
    }

    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = type.isInstance(fragment) ? fragment : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The rows a list shows (laid out at 480x1600 px), each as its shown texts joined by spaces. */
    public static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = shownTexts(list.getChildAt(i));
            texts.removeIf(String::isEmpty);
            rows.add(String.join(" ", texts).trim());
        }
        return rows;
    }

    /** The texts of the visible views under view, in view order (empty ones too). */
    public static List<String> shownTexts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
