/*
 * First privacy screen. It offers an agree button handled by a DispatchingClickListener and a
 * button to set privacy options handled by a SettingsClickListener, and it records a screen view
 * for analytics.
 */
package com.torvavan.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.alerts.AnalyticsWrapper;
import base.BaseSettingsActivity;
import app.listeners.DispatchingClickListener;
import app.listeners.SettingsClickListener;

import com.torvavan.R;
import com.mivenix.favourites.enums.Screen;

public class PrivacySettings1Activity extends BaseSettingsActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_component_settings_privacy_1);

        View view = findViewById(R.id.privacySettingsAgree);
        view.setOnClickListener(new DispatchingClickListener(this));

        view = findViewById(R.id.privacySettingsSetPrivacy);
        view.setOnClickListener(new SettingsClickListener(this));

        AnalyticsWrapper.getInstance().trackScreen(Screen.SETTINGS_PRIVACY_1);
    }
}
