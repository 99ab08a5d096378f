/* Stand-in for Firebase Crashlytics (not served here): custom keys, breadcrumbs and recorded exceptions go to logcat. */
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private boolean collectionEnabled = true;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
        if (collectionEnabled) Log.d("FirebaseCrashlytics", key + " = " + value);
    }

    public void log(String message) {
        if (collectionEnabled) Log.d("FirebaseCrashlytics", message);
    }

    /**
     * Only logs the throwable at warning level, whereas Crashlytics records a non-fatal report for
     * upload.
     */
    public void recordException(Throwable throwable) {
        if (collectionEnabled) Log.w("FirebaseCrashlytics", "recorded", throwable);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
