/*
 * Groups static helpers used across the app. They keep a per-install device id cached and stored
 * in SettingsStore, handle privacy consent, format strings with %s placeholders, check for null,
 * log under one Android tag and map split APK file names to split names. The device id is made
 * once as a random UUID and stored under "pref_device_id", then served from prefsHolder.
 * acceptPrivacySettings marks the privacy settings as answered and re-applies the stored analytics
 * choice. That choice reaches analytics, Crashlytics and performance collection.
 */
package app.alerts;

import android.util.Log;

import app.services.AnalyticsTracker;
import app.services.ObjectWrapper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AppHelper {
  public static String prefsHolder;

  /**
   * Returns the reference unchanged when it is non-null. Otherwise it throws, with the int
   * argument quoted as an index in the message.
   */
  public static Object checkIndex(Object reference, int errorMessageTemplate) {
    if (reference == null) {
      throw new NullPointerException("at index " + errorMessageTemplate);
    } else {
      return reference;
    }
  }

  /**
   * The method is class-synchronized, so concurrent first calls load or create only one id. Later
   * calls return the cached value without reading SettingsStore.
   */
  public static synchronized String getDeviceId() {
    if (prefsHolder == null) {
      prefsHolder = loadOrCreateDeviceId();
    }
    return prefsHolder;
  }

  public static boolean isNullOrEmpty(String obj) {
    return obj == null || obj.isEmpty();
  }

  public static boolean isPrivacySettingsSet() {
    return SettingsStore.getInstance().getBoolean("PRIVACY_SETTINGS_SET");
  }

  /**
   * Replaces each %s in order with the matching argument's string form. Extra arguments are added
   * at the end in brackets, so ("a %s c", 1, 2) gives "a 1 c [2]". Placeholders left over with no
   * argument stay as a literal %s, and a null template becomes "null".
   */
  public static String lenientFormat(String template, Object... args) {
    template = String.valueOf(template);

    // The args array is overwritten in place with strings. If an argument's toString throws, the
    // exception is logged and the argument is replaced by a marker naming the object and the
    // exception class.
    for (int i = 0; i < args.length; ++i) {
      Object arg = args[i];
      String msg = null;
      if (arg == null) {
        msg = "null";
      } else {
        try {
          msg = arg.toString();
        } catch (Exception e) {
          String objectToString =
              arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));

          Logger.getLogger("com.google.common.base.Strings")
              .log(
                  Level.WARNING,
                  String.valueOf(objectToString).length() != 0
                      ? "Exception during lenientFormat for ".concat(String.valueOf(objectToString))
                      : new String("Exception during lenientFormat for "),
                  e);
          msg =
              "<"
                  + objectToString
                  + " threw "
                  + e.getClass().getName()
                  + ">";
        }
      }

      args[i] = msg;
    }

    // Reserves about 16 characters per argument on top of the template length.
    StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
    int templateStart = 0;

    int i;
    int placeholderStart;
    // The loop stops at whichever runs out first, arguments or placeholders, so afterwards i is
    // the number of arguments already used.
    for (i = 0;
        i < args.length
            && (placeholderStart = template.indexOf("%s", templateStart)) != -1;
        ++i) {
      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i]);
      templateStart = placeholderStart + 2;
    }

    // Copies the template text that follows the last replaced placeholder, or the whole template
    // if none was found.
    builder.append(template, templateStart, template.length());

    if (i < args.length) {
      builder.append(" [");
      builder.append(args[i++]);

      while (i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }

      builder.append(']');
    }

    return builder.toString();
  }

  public static synchronized String loadOrCreateDeviceId() {
    String deviceId = SettingsStore.getInstance().getString("pref_device_id");

    // A new id is made only when none is stored, so an existing id is kept for as long as the
    // stored settings last.
    if (deviceId == null) {
      synchronized (AppHelper.class) {
        deviceId = UUID.randomUUID().toString();
      }
      synchronized (AppHelper.class) {
        SettingsStore.getInstance().putString("pref_device_id", deviceId);
      }
    }
    return deviceId;
  }

  public static void logDebug(String message) {
    // 3 and 4 are Log.DEBUG and Log.INFO. A message is dropped unless that level is loggable for
    // the "FIAM.Headless" tag.
    if (Log.isLoggable("FIAM.Headless", 3)) {
      Log.d("FIAM.Headless", message);
    }
  }

  public static void logInfo(String message) {
    if (Log.isLoggable("FIAM.Headless", 4)) {
      Log.i("FIAM.Headless", message);
    }
  }

  /**
   * Marks the privacy settings as answered, then pushes the analytics flag already stored in
   * SettingsStore to all three collectors.
   */
  public static void acceptPrivacySettings() {
    SettingsStore.getInstance().putBoolean("PRIVACY_SETTINGS_SET", true);
    applyAnalyticsConsent(
        SettingsStore.getInstance().isEnabled("PRIVACY_SETTINGS_ANALYTICS"));
  }

  /**
   * The choice is persisted first and then pushed to measurement, Crashlytics and performance.
   */
  public static void applyAnalyticsConsent(boolean enabled) {
    SettingsStore.getInstance().putBoolean("PRIVACY_SETTINGS_ANALYTICS", enabled);
    AnalyticsTracker.getInstance().analytics.setAnalyticsCollectionEnabled(enabled);
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled);

    ObjectWrapper objectWrapper;
    // Creates the shared ObjectWrapper under its class lock if it does not exist yet, so
    // performance collection can be switched even before anything else has created it.
    synchronized (ObjectWrapper.class) {
      if (ObjectWrapper.instance == null) {
        ObjectWrapper.instance = new ObjectWrapper(0);
      }
      objectWrapper = ObjectWrapper.instance;
    }
    objectWrapper.setPerformanceEnabled(enabled);
  }

  /**
   * Turns a split APK file name into a split name. An optional _digits suffix and ".apk" are
   * stripped first. base-master and base-main give "", and base-X gives config.X. Otherwise
   * feature-master.apk gives feature and feature-de_3.apk gives feature.config.de. A name that
   * does not end in .apk throws IllegalArgumentException.
   */
  public static String getSplitName(File file) {
    if (!file.getName().endsWith(".apk")) {
      throw new IllegalArgumentException("Non-apk found in splits directory.");
    } else {
      String apkName = file.getName().replaceFirst("(_\\d+)?\\.apk", "");
      if (apkName.equals("base-master") || apkName.equals("base-main")) {
        return "";
      }

      if (apkName.startsWith("base-")) {
        return apkName.replace("base-", "config.");
      }

      return apkName
          .replace("-", ".config.")
          .replace(".config.master", "")
          .replace(".config.main", "");
    }
  }
}
