package app.services;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvavan.data.models.internal.bus.OnRemoteConfigChanged;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the app's remote config with its in-app defaults; fetch() activates what the server
 * holds and tells the screens when something changed.
 */
public final class RemoteConfigHelper {
    /** Seconds between two remote config fetches by RemoteConfigWorker. */
    public static final long FETCH_INTERVAL = 43200L;
    public static RemoteConfigHelper instance;
    public final FirebaseRemoteConfig remoteConfig;
    /** True once a fetch has completed successfully. */
    public volatile boolean configLoaded;

    public static synchronized RemoteConfigHelper getInstance() {
        if (instance == null) instance = new RemoteConfigHelper();
        return instance;
    }

    private RemoteConfigHelper() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("config_update_enabled", true);
        defaults.put("config_update_check_period", 1L);
        defaults.put("config_update_wait_before", 6L);
        defaults.put("config_sport_enable_soccer", true);
        defaults.put("config_sport_enable_tennis", true);
        defaults.put("privacy_policy_url", "https://news.app-backend.example/privacy");
        defaults.put("terms_conditions_url", "https://news.app-backend.example/terms");
        remoteConfig.setDefaultsAsync(defaults);
    }

    public boolean isConfigLoaded() {
        return configLoaded;
    }

    /** Fetches and activates; onDone (may be null) runs once the fetch has finished either way. */
    public void fetch(Runnable onDone) {
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) configLoaded = true;
            if (task.isSuccessful() && Boolean.TRUE.equals(task.getResult())) {
                EventBus.getDefault().post(new OnRemoteConfigChanged(RemoteConfigHelper.class));
            }
            if (onDone != null) onDone.run();
        });
    }
}
