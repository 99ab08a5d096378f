/*
 * Singleton over the default SharedPreferences, offering typed reads with fixed defaults and
 * writes that are applied at once. The preferences and a single shared editor are static and
 * created when the class loads, so AppComponent.context must be set before any first use.
 */
package app.alerts;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.core.AppComponent;

public class SettingsStore extends AppComponent {

    public static SettingsStore instance;
    public static final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppComponent.context);
    public static final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(AppComponent.context).edit();

    public SettingsStore() {
        super(12);
    }

    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public String getString(String key) {
        // Returns null when the key has never been written.
        return prefs.getString(key, null);
    }

    /**
     * getBoolean defaults to false while isEnabled defaults to true, so choose between them by the
     * state a never-set flag should have.
     */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean isEnabled(String key) {
        return prefs.getBoolean(key, true);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes the shared editor's changes to disk asynchronously, while reads through
        // prefs see the new value immediately.
        editor.putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

}
