/*
 * Settings screen for automatic refresh, with a switch for AUTO_REFRESH_ON and a seek bar with a
 * label for REFRESH_INTERVAL in seconds. Both controls read their start values from the settings
 * store. Changes go through SettingsClickListener on the switch and RefreshIntervalSeekBarListener
 * on the seek bar, which is given the label view to update.
 */
package com.torvavan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.alerts.AnalyticsWrapper;
import app.alerts.SettingsStore;
import base.MainState;
import app.listeners.DispatchingClickListener;
import app.listeners.RefreshIntervalSeekBarListener;
import app.listeners.SettingsClickListener;

import com.torvavan.R;
import com.mivenix.favourites.enums.Screen;

public class RefreshIntervalSettingsActivity extends MainState {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_component_settings_refresh_intrval);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        int color = ContextCompat.getColor(this, R.color.colorPrimaryDark);
        toolbar.setBackgroundColor(color);

        TextView textView = findViewById(R.id.toolbarTitleTop);
        textView.setVisibility(View.GONE);

        textView = findViewById(R.id.toolbarTitleBottom);
        textView.setText(getLocalizedString(R.string.refresh_interval));

        //  Back: Navigation Icon
        final ImageView backImageView = findViewById(R.id.toolbarNavigationIcon);
        backImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_navigation_back));
        backImageView.setOnClickListener(new DispatchingClickListener(this));

        SwitchCompat switchCompat = findViewById(R.id.autoRefreshSwitch);
        switchCompat.setText(getLocalizedString(R.string.automatic_refresh));
        switchCompat.setChecked(SettingsStore.getInstance().isEnabled("AUTO_REFRESH_ON"));
        // A click listener rather than a checked-change listener, so the setChecked call above
        // does not trigger it.
        switchCompat.setOnClickListener(new SettingsClickListener(switchCompat));

        textView = findViewById(R.id.refreshIntervalTitle);
        textView.setText(getLocalizedString(R.string.refresh_interval));

        // Minimum interval in seconds; the stored default of min * 2 gives 60 when
        // REFRESH_INTERVAL has never been saved.
        final int min = 30;
        textView = findViewById(R.id.refreshIntervalValue);
        String seconds = Long.toString(SettingsStore.getInstance().getInt("REFRESH_INTERVAL", min * 2));
        seconds = getLocalizedString(R.string.refresh_interval_seconds, seconds);
        textView.setText(seconds);

        // Seek bar progress is offset by the minimum interval
        AppCompatSeekBar seekBar = findViewById(R.id.intervalSeekBar);
        // Progress equals the stored interval minus min, so the default of 60 s puts the thumb at
        // 30 and 90 s puts it at 60; progress 0 stands for the 30 s minimum.
        seekBar.setProgress(SettingsStore.getInstance().getInt("REFRESH_INTERVAL", min * 2) - min);
        seekBar.setOnSeekBarChangeListener(new RefreshIntervalSeekBarListener(this, textView));

        AnalyticsWrapper.getInstance().trackScreen(Screen.SETTINGS_REFRESH);
    }
}
