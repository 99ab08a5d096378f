package com.torvavan.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import app.alerts.SettingsStore;
import app.core.AppComponent;

import com.torvavan.data.models.internal.AppAction;
import com.torvavan.data.models.internal.AppData;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.model.core.BuildConfig;

import java.util.Arrays;

import theme.DarkModeChecker;

/**
 * The application: gives the app's singletons its context and holds the app-wide state.
 */
public class App extends Application implements Configuration.Provider {

    private static App instance;

    private final AppData appData = new AppData();
    private final AppAction appAction = new AppAction();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppComponent.context = this;
        AppComponent.appContext = this;
        // The favourites library's settings: push server, subscription database, app languages.
        new BuildConfig(false, "com.torvavan", "release", 58, "1.2.1", null,
                "https://fcm.sportsfeed.example/v1/", "subscriptions.db", Arrays.asList("en", "it", "cs"));
        // The sport and dark mode picked in the drawer are kept across starts.
        AppComponent.selectedSport = Sport.fromId(SettingsStore.getInstance().getInt("activeSport", Sport.UNKNOWN.id));
        AppCompatDelegate.setDefaultNightMode(DarkModeChecker.isDarkMode()
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * The manifest has no startup provider, so WorkManager starts on demand with this configuration.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public AppData getAppData() {
        return appData;
    }

    public AppAction getAppAction() {
        return appAction;
    }
}
