package com.torvavan.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import base.BaseActivityHelper;
import app.database.AdapterRefreshRunnable;
import app.database.AppInitRunnable;
import app.services.CoreRegistry;

import com.torvavan.R;

public class SplashActivity extends BaseActivityHelper {
    @Override
    public void onCreate(Bundle bundle) {
        CoreRegistry registry = CoreRegistry.getInstance();
        // Started before super.onCreate, so the adapter refresh runs on its own thread while the
        // splash layout is set up.
        new Thread(new AdapterRefreshRunnable(registry)).start();

        super.onCreate(bundle);

        // AppInitRunnable is posted to the main looper to run 100 ms after the layout is set.
        setContentView(R.layout.activity_splash);
        (new Handler(Looper.getMainLooper())).postDelayed(new AppInitRunnable(this), 100);
    }
}
