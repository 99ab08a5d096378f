/*
 * Runs one deferred action, chosen by an integer kind, on a single stored target that is cast to
 * the type that kind expects. Each public constructor fixes the kind from its argument type, so
 * the cast in run matches the target. Kind 12, and any value not matched by a case, falls to the
 * default branch. Most branches forward to one method on a UI component or callback. Kind 2 sets
 * up a performance-monitoring app object, builds its session and app metadata, and then drains the
 * events queued before setup finished.
 */
package app.database;

import android.content.Context;
import android.content.pm.PackageManager;

import app.callback.CompletionCallback;
import app.perf.AppInitializer;
import app.lifecycle.ActivityLifecycleTracker;
import app.perf.FirebasePerfApp;
import app.perf.PerfConfigLimiter;
import app.perf.PerfEvent;
import app.perf.PerfLogSource;
import app.perfconfig.PerfLogSourceRegistry;
import app.perfconfig.PerfRemoteConfig;
import app.perfdata.AppInfo;
import app.perfdata.PerfSessionInfo;
import app.posting.TaskPostAction;
import app.provider.ConfigProvider;
import app.settings.PerfSettings;
import app.state.Optional;
import app.state.Rate;

import com.torvavan.ui.activity.SplashActivity;
import com.torvavan.ui.fragment.MenuChildBookmarkedFragment;
import com.torvavan.ui.fragment.StageChildDrawV2AdapterFragment;
import com.torvavan.ui.fragment.base.BaseListAdapterFragment;
import com.torvavan.ui.fragment.base.BaseRecyclerAdapterFragment;
import com.torvavan.ui.fragment.sport.soccer.MatchChildCommentsFragment;
import com.torvavan.ui.fragment.sport.soccer.StageChildTopScorersFragment;
import com.torvavan.ui.fragment.sport.soccer.TeamChildInfoFragment;
import com.torvavan.ui.fragment.sport.soccer.TeamParentFragment;
import com.torvavan.ui.fragment.sport.tennis.MatchParentFragment;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class AppInitRunnable implements Runnable {
  /**
   * Selects the branch in run; it is set only through the private constructor, whose callers here
   * each pass a fixed kind matching their argument type.
   */
  public final int kind;
  public final Object target;

  public @Override final void run() {
    switch (kind) { case 0:
{
  BitmaskState state = (BitmaskState) target;

  // Lock order is state first, then helper, and both changes happen under the outer lock. Any
  // holder of the state lock therefore sees pending cleared only together with the reset bits.
  synchronized (state) {
    // mark not pending
    state.pending = false;

    synchronized (state.helper) {
      // reset helper
      Arrays.fill(state.helper.bits, false);
      // Set after the fill and inside the helper lock, so the dirty flag and the all-false bits
      // become visible together.
      state.helper.dirty = true;
    }
  }

  return;
}
    // Passes the transaction-end statement to the database's onQuery hook with an empty argument
    // list.
    case 1:
((SqliteDatabaseWrapper) target).database.onQuery("END TRANSACTION", Collections.emptyList());

      return;
    case 2:
{
      FirebasePerfApp firebasePerfApp = (FirebasePerfApp) target;

      // Initialize dependencies
      AppInitializer initializer = firebasePerfApp.initializer;
      // Must run before the next line reads initializer.context, which supplies both the stored
      // context and the package name.
      initializer.initialize();
      firebasePerfApp.packageName = (firebasePerfApp.context = initializer.context).getPackageName();
      firebasePerfApp.remoteConfig = PerfRemoteConfig.getInstance();
      Context limiterContext = firebasePerfApp.context;
      TimeUnit unit = TimeUnit.MINUTES;
      // The limiter is built with a rate of 100 per one minute and a separate value of 500; how
      // each number is applied is decided inside PerfConfigLimiter.
      Rate rate = new Rate(100L, 1L, unit);
      firebasePerfApp.limiter = new PerfConfigLimiter(limiterContext, rate, 500L);
      firebasePerfApp.lifecycleTracker = ActivityLifecycleTracker.getInstance();

      ConfigProvider<PerfSettings> perfSettings = firebasePerfApp.settingsProvider;
      PerfRemoteConfig perfRemoteConfig = firebasePerfApp.remoteConfig;

      PerfLogSourceRegistry logSourceRegistry;
      // Creates the shared registry lazily under the class lock, so concurrent first callers all
      // get the same instance.
      synchronized (PerfLogSourceRegistry.class) {
        if (PerfLogSourceRegistry.instance == null) {
          PerfLogSourceRegistry.instance = new PerfLogSourceRegistry();
        }
        logSourceRegistry = PerfLogSourceRegistry.instance;
      }

      // a known log source from remote config is cached, otherwise the cached one or the default is used
      long remoteLogSource =
          perfRemoteConfig.remoteConfigManager.getRemoteConfigValueOrDefault("fpr_log_source", -1L).longValue();
      Map<Long, String> logSourceNames = PerfLogSourceRegistry.logSourceNames;
      String logSourceName;

      // Example: when the remote key is unset, the lookup uses the default of -1. That value is
      // written to the device cache only if the names map holds a non-null entry for it. Otherwise
      // the cache is left as is, and the name comes from getUnknownLogSource or the literal
      // default.
      if (logSourceNames.containsKey(remoteLogSource)
          && (logSourceName = logSourceNames.get(remoteLogSource)) != null) {
        perfRemoteConfig.deviceCache.setValue("com.google.firebase.perf.LogSourceName", logSourceName);
      } else {
        Optional<String> cachedLogSource = perfRemoteConfig.getUnknownLogSource(logSourceRegistry);
        if (cachedLogSource.isPresent()) {
          logSourceName = cachedLogSource.get();
        } else {
          logSourceName = "FIREPERF";
        }
      }

      firebasePerfApp.logSource = new PerfLogSource(perfSettings, logSourceName);

      ActivityLifecycleTracker lifecycleTracker = firebasePerfApp.lifecycleTracker;
      // Registers a weak reference to the shared instance rather than to this object, so the
      // tracker's listener list does not keep it reachable. The add holds the list's own lock.
      WeakReference reference = new WeakReference<>(FirebasePerfApp.instance);
      synchronized (lifecycleTracker.listeners) {
        lifecycleTracker.listeners.add(reference);
      }

      // reset session info
      PerfSessionInfo.Builder sessionInfo = PerfSessionInfo.newBuilder();
      firebasePerfApp.sessionInfo = sessionInfo;
      AppInitializer appInitializer = firebasePerfApp.initializer;
      // Initialization is called again before options are read, so the application id comes from
      // an initialized object.
      appInitializer.initialize();
      String applicationId = appInitializer.options.applicationId;
      sessionInfo.x();
      PerfSessionInfo.setSessionId(sessionInfo.k, applicationId);

      AppInfo.Builder appInfo = AppInfo.newBuilder();
      String packageName = firebasePerfApp.packageName;
      appInfo.x();
      AppInfo.setPackageName(appInfo.k, packageName);
      appInfo.x();
      AppInfo.setSdkVersion(appInfo.k, "20.0.3");

      Context appContext = firebasePerfApp.context;
      // Starts empty, so a missing package or a null version name still yields a string for
      // setVersionName.
      String versionName = "";
      try {
        String installedVersionName =
            appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        if (installedVersionName != null) {
          versionName = installedVersionName;
        }
      } catch (PackageManager.NameNotFoundException e) {
        // the version name stays empty
      }
      appInfo.x();
      AppInfo.setVersionName(appInfo.k, versionName);
      sessionInfo.x();
      PerfSessionInfo.setAppInfo(sessionInfo.k, appInfo.v());

      // Set only after the session and app info are attached; the events waiting in pendingEvents
      // are drained next.
      firebasePerfApp.initialized.set(true);

      // poll may still return null if the queue empties between the isEmpty check and the poll, so
      // null is skipped. Each event is handed to the executor inside a TaskPostAction instead of
      // running inline.
      while (!firebasePerfApp.pendingEvents.isEmpty()) {
        PerfEvent event = firebasePerfApp.pendingEvents.poll();
        if (event != null) {
          firebasePerfApp.executor.execute(new TaskPostAction(firebasePerfApp, event));
        }
      }

      return;
    }
    case 3:
((CompletionCallback) target).complete(null);

      return;
    case 4:
((SplashActivity) target).checkConnection();

      return;
    case 5:
MenuChildBookmarkedFragment.showNoData((MenuChildBookmarkedFragment) target);

      return;
    case 6:
StageChildDrawV2AdapterFragment.showRoundTypeTabs((StageChildDrawV2AdapterFragment) target);

      return;
    case 7:
((BaseListAdapterFragment) target).fakeRefreshEnd();

      return;
    case 8:
((MatchChildCommentsFragment) target).setAdapter();

      return;
    case 9:
((StageChildTopScorersFragment) target).setAdapter();

      return;
    case 10:
((TeamChildInfoFragment) target).setAdapter();

      return;
    case 11:
((TeamParentFragment) target).setAdapter();

      return;
    // Reached for kind 12, which the MatchParentFragment constructor sets, and for any other
    // unmatched value.
    default:
((MatchParentFragment) target).sendDataToChildren();

      return;
    } }

  /**
   * This is the single place where kind and target are stored. The public overloads choose the
   * kind, so no caller can pair a kind with a target of the wrong type.
   */
  private AppInitRunnable(int $value, Object $target) {
    this.kind = $value;
    this.target = $target;
  }

  public AppInitRunnable(FirebasePerfApp $target) {
    this(2, $target);
  }

  public AppInitRunnable(CompletionCallback $target) {
    this(3, $target);
  }

  public AppInitRunnable(SplashActivity $target) {
    this(4, $target);
  }

  public AppInitRunnable(MenuChildBookmarkedFragment $target) {
    this(5, $target);
  }

  public AppInitRunnable(StageChildDrawV2AdapterFragment $target) {
    this(6, $target);
  }

  public AppInitRunnable(BaseListAdapterFragment $target) {
    this(7, $target);
  }

  public AppInitRunnable(MatchChildCommentsFragment $target) {
    this(8, $target);
  }

  public AppInitRunnable(StageChildTopScorersFragment $target) {
    this(9, $target);
  }

  public AppInitRunnable(TeamChildInfoFragment $target) {
    this(10, $target);
  }

  public AppInitRunnable(TeamParentFragment $target) {
    this(11, $target);
  }

  public AppInitRunnable(MatchParentFragment $target) {
    this(12, $target);
  }
}
