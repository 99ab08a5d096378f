package app.log;

import android.content.Context;
import android.util.Log;

import c7.g_2;
import c7.j0_2;
import c7.r_2;
import c7.s_2;
import c7.t_2;
import c7.u_2;
import c7.y_2;

import com.mivenix.favourites.model.core.BuildConfig;

import g2.h_2;

import y6.f_2;

import java.util.Map;
import java.util.Objects;

public class AppLogger extends h_2 {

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
		r_2 controller = f_2.a().a.f;
		Objects.requireNonNull(controller);
		boolean keySet = true;
		// An IllegalArgumentException here is rethrown only in debuggable apps; otherwise it is
		// logged and no attributes are queued.
		try {
			controller.d.z(tag, msg);
		} catch (IllegalArgumentException e) {
			Context context = controller.a;
			// 2 is the debuggable flag: only debuggable apps get the exception
			if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
				throw e;
			}
			Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
			keySet = false;
		}
		// Attributes are queued only when the tag and message were set without error.
		if (keySet) {
			Map<String, String> attributes = ((j0_2) controller.d.l).a();
			controller.e.b(new u_2(controller, attributes, false));
		}

		f_2 crashlytics = f_2.a();
		// A null throwable is only warned about; recordErrorMessage and recordErrorUnlessDebug
		// always pass a non-null exception.
		if (throwable == null) {
			Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
		} else {
			r_2 recorder = crashlytics.a.f;
			Thread thread = Thread.currentThread();
			Objects.requireNonNull(recorder);
			// The time and thread are captured on the caller's thread before the task is queued.
			long timestamp = System.currentTimeMillis();
			c7.f_2 worker = recorder.e;
			t_2 task = new t_2(recorder, timestamp, throwable, thread);
			worker.b(new g_2(worker, task));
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
		f_2 crashlytics = f_2.a();
		// Example: tag "Main", method "load", key "id" and value "7" give "Main # load # id # 7".
		String breadcrumb = tag + " # " + method + " # " + key + " # " + value;
		y_2 core = crashlytics.a;
		Objects.requireNonNull(core);
		// A millisecond offset from core.c rather than an absolute time.
		long elapsed = System.currentTimeMillis() - core.c;
		r_2 controller = core.f;
		controller.e.b(new s_2(controller, elapsed, breadcrumb));
	}

	protected AppLogger() {
		super(0);
	}
}
