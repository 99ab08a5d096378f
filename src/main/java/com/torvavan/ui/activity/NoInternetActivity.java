/*
 * Screen shown while offline. It sets its localized texts, wires the try-again button and records
 * an analytics screen view, and on each start it schedules a UiActionRunnable on the main thread
 * after 250 ms. checkConnection moves back to SplashActivity once a connection exists and
 * otherwise leaves this screen up.
 */
package com.torvavan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.alerts.AnalyticsWrapper;
import base.BaseActivityHelper;
import converters.BaseScoresConverter;
import app.database.UiActionRunnable;
import app.listeners.DispatchingClickListener;

import com.torvavan.R;
import com.mivenix.favourites.enums.Screen;

public class NoInternetActivity extends BaseActivityHelper {
    /**
     * Bound to the main looper so posted runnables run on the UI thread. onStart and onStop clear
     * it, so a restart leaves only the newly posted runnable pending and nothing stays queued
     * after stop.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_no_internet);

        // App name
        TextView textView = findViewById(R.id.appNameText);
        textView.setText(getLocalizedString(R.string.app_name));

        // Internet connection
        textView = findViewById(R.id.internetConnectionText);
        textView.setText(getLocalizedString(R.string.internet_connection));

        // Internet connection not available
        textView = findViewById(R.id.internetConnectionNotAvailableText);
        textView.setText(getLocalizedString(R.string.internet_connection_not_available));

        // Try again
        textView = findViewById(R.id.tryAgain);
        textView.setText(getLocalizedString(R.string.internet_try_again));
        // This is the same view as the try-again label above, fetched again to attach the click
        // listener.
        View view = findViewById(R.id.tryAgain);
        view.setOnClickListener(new DispatchingClickListener(this));

        AnalyticsWrapper.getInstance().trackScreen(Screen.ERROR_INTERNET);
    }

    @Override
    public void onStart() {
        super.onStart();

        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(new UiActionRunnable(this), 250);
    }

    @Override
    public void onStop() {
        super.onStop();

        mainHandler.removeCallbacksAndMessages(null);
    }

    public void checkConnection() {
        if (BaseScoresConverter.hasInternetConnection()) {
            reload();
        }
    }

    /**
     * Starts the app again from the splash screen.
     */
    public void reload() {
        // Going through SplashActivity repeats the full start-up checks, and finish removes this
        // screen so back does not return to it.
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }
}
