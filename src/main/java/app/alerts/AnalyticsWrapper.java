/*
 * Sends the app's analytics events and screen views to Firebase Analytics through one shared
 * instance that is created on first use. Each call is logged at debug level before it is sent.
 * Enum events go out under their lower-cased name with one value parameter, either a string or a
 * boolean. Screens become an event named with a "screen_" prefix that carries the original screen
 * name.
 */
package app.alerts;

import android.os.Bundle;

import java.util.Locale;

import app.core.AppComponent;
import app.log.AppLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mivenix.favourites.enums.Event;
import com.mivenix.favourites.enums.Screen;

public class AnalyticsWrapper extends AppComponent {
  public static AnalyticsWrapper instance;
  public final FirebaseAnalytics firebaseAnalytics;

  public AnalyticsWrapper() {
    super(12);
    firebaseAnalytics = FirebaseAnalytics.getInstance(AppComponent.context);
  }

  /**
   * Creates the shared instance under the class lock on first use. The constructor gets the
   * analytics client from AppComponent.context, so that context has to be available by the first
   * call.
   */
  public static synchronized AnalyticsWrapper getInstance() {
    if (instance == null) {
      instance = new AnalyticsWrapper();
    }

    return instance;
  }

  public void trackEvent(Event event, String value) {
    AppLogger.logDebug(
        "#AnalyticsWrapper#",
        "trackEvent",
        value != null ? event.name() + " " + value : event.name());
    Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.VALUE, value);
    // Locale.ROOT keeps the lower-casing independent of the device language, so a constant named
    // LOGIN is sent as login on every device.
    firebaseAnalytics.logEvent(event.name().toLowerCase(Locale.ROOT), bundle);
  }

  public void trackEventFlag(Event event, boolean flag) {
    AppLogger.logDebug("#AnalyticsWrapper#", "trackEvent", event.name() + " " + flag);
    Bundle bundle = new Bundle();
    bundle.putBoolean(FirebaseAnalytics.Param.VALUE, flag);
    firebaseAnalytics.logEvent(event.name().toLowerCase(Locale.ROOT), bundle);
  }

  @Deprecated
  public void trackLegacyEvent(String event, String value) {
    AppLogger.logDebug("#AnalyticsWrapper#", "trackEvent", event + " " + value);
    Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.VALUE, value);
    firebaseAnalytics.logEvent(event, bundle);
  }

  public void trackScreen(Screen screen) {
    // A null screen is dropped before anything is logged or sent.
    if (screen == null) {
      return;
    }
    String event = "screen_" + screen.name().toLowerCase(Locale.ROOT);
    AppLogger.logDebug("#AnalyticsWrapper#", "trackScreen", event);

    Bundle bundle = new Bundle();
    bundle.putString("screen", screen.name());
    firebaseAnalytics.logEvent(event, bundle);
  }

}
