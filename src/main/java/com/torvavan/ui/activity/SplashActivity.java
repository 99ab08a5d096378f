/*
 * Start-up screen. It launches AdapterRefreshRunnable on a new background thread before the
 * activity is set up, then runs AppInitRunnable on the main thread after 100 ms. checkConnection
 * picks the next screen and finishes the splash.
 */
package com.torvavan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import base.BaseActivityHelper;
import app.database.AdapterRefreshRunnable;
import app.database.AppInitRunnable;
import app.alerts.AppHelper;
import converters.BaseScoresConverter;
import app.services.CoreRegistry;

import com.torvavan.R;

public class SplashActivity extends BaseActivityHelper {
    @Override
    public void onCreate(Bundle bundle) {
        CoreRegistry registry = CoreRegistry.getInstance();
        new Thread(new AdapterRefreshRunnable(registry)).start();

        super.onCreate(bundle);

        setContentView(R.layout.activity_splash);
        (new Handler(Looper.getMainLooper())).postDelayed(new AppInitRunnable(this), 100);
    }

    /**
     * Opens the main screen, or the first privacy screen while privacy settings are not set, or
     * the no connection screen when offline.
     */
    public void checkConnection() {
        // Being offline is checked first, then privacy. For example, online with privacy settings
        // unset opens PrivacySettings1Activity, and online with them set opens MainActivity.
        Class<?> next = !BaseScoresConverter.hasInternetConnection() ? NoInternetActivity.class
                : AppHelper.isPrivacySettingsSet() ? MainActivity.class : PrivacySettings1Activity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
