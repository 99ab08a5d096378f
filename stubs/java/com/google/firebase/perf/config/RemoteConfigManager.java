/* Stand-in for Firebase Performance's remote config reader (firebase-perf is not served here): answers each key's default, and keeps when a fetch last succeeded. */
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();
    private long lastFetchMillis = -1L;

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public Long getRemoteConfigValueOrDefault(String key, long defaultValue) {
        return defaultValue;
    }

    public synchronized void onFetchSuccess(Boolean activated) {
        lastFetchMillis = System.currentTimeMillis();
    }

    public synchronized void onFetchFailure(Exception exception) {
        lastFetchMillis = -1L;
    }
}
