/* Part of Firebase Performance's start-up (firebase-perf is not served here), kept to the members the app's dispatch code reads. */
package app.perf;

import android.content.Context;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.lifecycle.ActivityLifecycleTracker;
import app.perfconfig.PerfRemoteConfig;
import app.perfdata.PerfSessionInfo;
import app.provider.ConfigProvider;
import app.settings.PerfSettings;

/**
 * Start-up state of performance monitoring kept in public fields; every reference field starts
 * null except the flag, queue and executor created here.
 */
public final class FirebasePerfApp {
    public static FirebasePerfApp instance;
    public AppInitializer initializer;
    public Context context;
    public String packageName;
    public PerfRemoteConfig remoteConfig;
    public PerfConfigLimiter limiter;
    public ActivityLifecycleTracker lifecycleTracker;
    public ConfigProvider<PerfSettings> settingsProvider;
    /**
     * TaskPostAction reads this field's name for each event it logs, so it must be set before such
     * an action runs.
     */
    public PerfLogSource logSource;
    public PerfSessionInfo.Builder sessionInfo;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * A concurrent queue, so events can be added and taken from different threads without a lock.
     */
    public final ConcurrentLinkedQueue<PerfEvent> pendingEvents = new ConcurrentLinkedQueue<>();
    /**
     * One worker thread, so the tasks given to it run one at a time in the order submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
}
