package com.torvavan.app;

import android.app.Application;

import app.core.AppComponent;

import com.torvavan.data.models.internal.AppAction;
import com.torvavan.data.models.internal.AppData;

/**
 * The application: gives the app's singletons its context and holds the app-wide state.
 */
public class App extends Application {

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
    }

    public AppData getAppData() {
        return appData;
    }

    public AppAction getAppAction() {
        return appAction;
    }
}
