package app.log;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.mivenix.favourites.model.core.BuildConfig;


public class AppLogger {

	/**
	 * Logs debug messages
	 *
	 * @param tag logcat tag
	 * @param cls class name
	 * @param msg message for logging
	 */
	public static void logDebug(String tag, String cls, String msg) {
		if (BuildConfig.DEBUG) {
			Log.d(tag, cls + " : " + msg);
		}
	}

	/**
	 * Logs a handled exception to the crash reporter, attaching the message under the tag as a custom key
	 *
	 * @param tag       logcat tag
	 * @param msg       message for logging
	 * @param throwable throwable
	 */
	public static void recordError(String tag, String msg, Exception throwable) {
		// Only the logcat output depends on the debug build; the crash reporter is called in every
		// build.
		if (BuildConfig.DEBUG) {
			Log.e(tag, msg, throwable);
		}
		FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
		crashlytics.setCustomKey(tag, msg);
		// A null throwable is only warned about; recordErrorMessage and recordErrorUnlessDebug
		// always pass a non-null exception.
		if (throwable == null) {
			Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
		} else {
			crashlytics.recordException(throwable);
		}
	}

	/**
	 * Logs exception for message created from given string
	 *
	 * @param tag             logcat tag
	 * @param msg             message for logging
	 * @param exceptionString exceptionString
	 */
	public static void recordErrorMessage(String tag, String msg, String exceptionString) {
		recordError(tag, msg, new Exception(exceptionString));
	}

	/**
	 * In debug builds, or when forced, records the error to the crash reporter. Otherwise only logs it on console.
	 *
	 * @param tag         logcat tag
	 * @param msg         message for logging
	 * @param exception   Exception for logging
	 * @param disableDebug true to record the error to the crash reporter in release builds too
	 */
	public static void recordErrorUnlessDebug(String tag, String msg, String exception, boolean disableDebug) {
		// Release builds without the flag only log to logcat, and nothing reaches the crash
		// reporter.
		if (BuildConfig.DEBUG || disableDebug) {
			recordError(tag, msg, new Exception(exception));
			return;
		}

		Log.e(tag, msg, new Exception(exception));
	}

	/**
	 * Logs a breadcrumb trail
	 *
	 * @param tag    logcat tag
	 * @param method method or function name
	 * @param key    key to attach to the value
	 * @param value  value attached to the key
	 */
	public static void logBreadcrumb(String tag, String method, String key, String value) {
		// Only the logcat line depends on the debug build; the breadcrumb is queued in every
		// build.
		if (BuildConfig.DEBUG) {
			Log.d(tag, key + " : " + value);
		}
		// Example: tag "Main", method "load", key "id" and value "7" give "Main # load # id # 7".
		FirebaseCrashlytics.getInstance().log(tag + " # " + method + " # " + key + " # " + value);
	}

	protected AppLogger() {
	}
}
