/*
 * Works out the app's display locale and caches both that locale and a matching Configuration on
 * first use. The locale comes from OS mode or from a stored language code. getString builds a
 * configuration context from the cached Configuration, so strings come out in the app language.
 * applyLocale puts the same locale into the JVM default and the app's resources.
 * notifyPushServerIfChanged compares the current language with the one the server last confirmed,
 * and asks MessageWrapper to send an update when they differ.
 */
package app.alerts;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.core.AppComponent;
import app.log.AppLogger;
import com.mivenix.favourites.model.core.BuildConfig;

import java.util.List;
import java.util.Locale;

public class LanguageWrapper extends AppComponent {
  public static LanguageWrapper instance;
  /**
   * Language codes from BuildConfig.LANGUAGES. They are consulted only when the OS language is
   * used.
   */
  public final List<String> supportedLanguages;
  public Locale locale;
  public Locale defaultLocale;
  public Configuration configuration;

  public LanguageWrapper() {
    super(12);
    supportedLanguages = BuildConfig.LANGUAGES;
  }

  public static synchronized LanguageWrapper getInstance() {
    if (instance == null) {
      instance = new LanguageWrapper();
    }

    return instance;
  }

  /**
   * Copies the app's current configuration and changes only its locale. The result is cached after
   * the first call, so a later language change takes effect only once locale and configuration are
   * reset.
   */
  public final Configuration getConfiguration() {
    if (configuration == null) {
      configuration = new Configuration(AppComponent.context.getResources().getConfiguration());
      configuration.setLocale(getLocale());
    }

    return configuration;
  }

  /**
   * Returns only the language part of the locale, for example "de". MessageWrapper sends this
   * value and later stores it as the server language.
   */
  public String getLanguageForBackend() {
    AppLogger.logDebug("#LanguageWrapper#", "getLanguageForBackend", getLocale().getLanguage());
    return getLocale().getLanguage();
  }

  public final Locale getLocale() {
    if (locale == null) {
      locale = resolveLocale();
    }

    return locale;
  }

  public String getString(int resourceId) {
    Context context = AppComponent.context;
    // A new configuration context is built on every call, so the application context's own
    // configuration is left unchanged.
    context = context.createConfigurationContext(getConfiguration());
    return context.getString(resourceId);
  }

  public final String getString(int resourceId, Object... formatArgs) {
    Context context = AppComponent.context;
    context = context.createConfigurationContext(getConfiguration());
    return context.getString(resourceId, formatArgs);
  }

  public Locale getDefaultLocale() {
    if (defaultLocale == null) {
      defaultLocale = Locale.ENGLISH;
    }

    return defaultLocale;
  }

  /**
   * In OS mode, getDefaultLocale always yields ENGLISH here, and any unsupported language also
   * falls back to ENGLISH. Otherwise the stored "app_language_key" is used as the language code as
   * it stands, or the default locale when none is stored.
   */
  public final Locale resolveLocale() {
    if (isUsingOsLanguage()) {
      Locale defaultLocale = getDefaultLocale();
      if (!supportedLanguages.contains(defaultLocale.getLanguage())) {
        defaultLocale = Locale.ENGLISH;
      }

      return defaultLocale;
    } else {
      String language = SettingsStore.getInstance().getString("app_language_key");
      if (language == null) {
        return getDefaultLocale();
      }
      // The stored code is used as it stands and is not checked against supportedLanguages.
      return new Locale(language);
    }
  }

  public final void notifyPushServerIfChanged() {
    String appLanguage = SettingsStore.getInstance().getString("app_language_key");
    // In OS mode the stored app language is ignored. The resolved locale's language is compared
    // with server_language_key, and a missing server value also causes an update.
    if (isUsingOsLanguage()) {
      String serverLanguage = SettingsStore.getInstance().getString("server_language_key");
      if (serverLanguage == null || !serverLanguage.equals(getLocale().getLanguage())) {
        AppLogger.logDebug(
            "#LanguageWrapper#",
            "notifyPushServer (os)",
            getLocale().getLanguage());
        MessageWrapper.getInstance().sendLanguageUpdate();
      }
    } else {
      // In app mode nothing is sent until an app language has been stored. Once one exists, the
      // stored code is compared directly with the server's copy.
      if (appLanguage != null
          && !appLanguage.equals(SettingsStore.getInstance().getString("server_language_key"))) {
        AppLogger.logDebug("#LanguageWrapper#", "notifyPushServer (app)", appLanguage);
        MessageWrapper.getInstance().sendLanguageUpdate();
      }
    }
  }

  public final void applyLocale() {
    // Sets the JVM default first so formatting that depends on Locale follows the app language. It
    // then updates the shared resources in place with the cached configuration.
    Locale.setDefault(getLocale());

    Resources resources = AppComponent.context.getResources();
    resources.updateConfiguration(getConfiguration(), resources.getDisplayMetrics());
  }

  public boolean isUsingOsLanguage() {
    return SettingsStore.getInstance().isEnabled("useOsKey");
  }
}
