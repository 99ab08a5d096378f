/*
 * Detailed privacy screen with switches for analytics and ads consent. Each switch is loaded from
 * the settings store and handled by a shared listener instance. The agree button is visible only
 * until privacy settings have been set. While they are unset, back returns to the first privacy
 * screen instead of leaving, so the user stays inside the privacy flow.
 */
package com.torvavan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.alerts.AnalyticsWrapper;
import app.alerts.AppHelper;
import app.alerts.SettingsStore;
import base.BaseSettingsActivity;
import app.listeners.ActionClickListener;
import app.listeners.AdsToggleListener;
import app.listeners.PrivacyToggleListener;
import app.listeners.ScoresClickListener;

import com.torvavan.R;
import com.mivenix.favourites.enums.Screen;

public class PrivacySettings2Activity extends BaseSettingsActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_component_settings_privacy_2);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        final int color = ContextCompat.getColor(this, R.color.colorPrimaryDark);
        toolbar.setBackgroundColor(color);

        TextView textView = findViewById(R.id.toolbarTitleTop);
        textView.setVisibility(View.GONE);

        textView = findViewById(R.id.toolbarTitleBottom);
        textView.setText(getLocalizedString(R.string.privacy_settings));

        //  Back: Navigation Icon
        final ImageView backImageView = findViewById(R.id.toolbarNavigationIcon);
        backImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_navigation_back));
        backImageView.setOnClickListener(new ScoresClickListener(this));

        SwitchCompat switchCompat = findViewById(R.id.privacySettingsAnalytics);
        // The checked state is set before the listener is attached, so loading the stored value
        // does not fire PrivacyToggleListener.
        switchCompat.setChecked(SettingsStore.getInstance().isEnabled("PRIVACY_SETTINGS_ANALYTICS"));
        switchCompat.setOnCheckedChangeListener(PrivacyToggleListener.instance);
        switchCompat.setText(getLocalizedString(R.string.privacy_settings_analytics));

        textView = findViewById(R.id.privacySettingsAnalyticsContent);
        textView.setText(getLocalizedString(R.string.privacy_settings_analytics_content));

        switchCompat = findViewById(R.id.privacySettingsAds);
        // Same order as above: the stored ads value is applied before AdsToggleListener is
        // attached.
        switchCompat.setChecked(SettingsStore.getInstance().isEnabled("PRIVACY_SETTINGS_ADS"));
        switchCompat.setOnCheckedChangeListener(AdsToggleListener.instance);
        switchCompat.setText(getLocalizedString(R.string.privacy_settings_ads));

        textView = findViewById(R.id.privacySettingsAdsContent);
        textView.setText(getLocalizedString(R.string.privacy_settings_ads_content));

        textView = findViewById(R.id.privacySettingsAgree);
        // INVISIBLE rather than GONE keeps the button's space in the layout once settings are set.
        textView.setVisibility(AppHelper.isPrivacySettingsSet() ? View.INVISIBLE : View.VISIBLE);
        textView.setText(getLocalizedString(R.string.privacy_settings_i_agree));
        textView.setOnClickListener(new ActionClickListener(this));

        AnalyticsWrapper.getInstance().trackScreen(Screen.SETTINGS_PRIVACY_2);
    }

    @Override
    public void onBackPressed() {
        // Once settings are set, back follows the normal dispatcher path. Before that, the first
        // privacy screen is started and this one is finished, so it is not left on the back stack.
        if (AppHelper.isPrivacySettingsSet()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            Intent intent = new Intent(this, PrivacySettings1Activity.class);
            startActivity(intent);
            finish();
        }
    }
}
