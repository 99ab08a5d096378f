package crashlog;

import android.util.Log;

/** Part of Firebase Crashlytics (not served here), kept to the members the dispatch code uses: its logcat logger. */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    public void debug(String message) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
