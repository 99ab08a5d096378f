/* Part of Firebase Performance's start-up (firebase-perf is not served here), kept to the members the app's dispatch code reads. */
package app.perfconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.perf.config.RemoteConfigManager;

import app.core.AppComponent;
import app.state.Optional;

public final class PerfRemoteConfig {
    private static PerfRemoteConfig instance;
    public final RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
    public final DeviceCache deviceCache = new DeviceCache();

    public static synchronized PerfRemoteConfig getInstance() {
        if (instance == null) instance = new PerfRemoteConfig();
        return instance;
    }

    /** The log source name kept from an earlier start, if any. */
    public Optional<String> getUnknownLogSource(PerfLogSourceRegistry registry) {
        return Optional.of(deviceCache.prefs().getString("com.google.firebase.perf.LogSourceName", null));
    }

    public static final class DeviceCache {
        SharedPreferences prefs() {
            return AppComponent.context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
        }

        public void setValue(String key, String value) {
            prefs().edit().putString(key, value).apply();
        }
    }
}
