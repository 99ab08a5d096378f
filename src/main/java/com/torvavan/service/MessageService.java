/*
 * Receives Firebase Cloud Messaging pushes and new registration tokens. For each message it first
 * assembles a NotificationData holding a launcher intent to MainActivity with sport and match
 * extras, its PendingIntent, and the channel text, colour and icon. It then gets the shared
 * NotificationWrapper, creating it under a class lock. Only when NOTIFICATION_ENABLED is set and
 * the payload has a match_id and a sport that NotificationWrapper.getSport resolves to non-null
 * does it create the channel and build a match notification: at once without a logo, or through a
 * Glide target once the logo bitmap loads. Other payloads are recorded as errors, and new tokens
 * go to MessageWrapper.
 */
package com.torvavan.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.alerts.MessageWrapper;
import app.alerts.NotificationImageTarget;
import app.alerts.NotificationWrapper;
import app.alerts.SettingsStore;
import app.log.AppLogger;
import app.network.ServiceLocator;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.torvavan.R;
import com.torvavan.ui.activity.MainActivity;
import com.mivenix.favourites.enums.Sport;

import app.core.AppComponent;

import java.util.ArrayList;

import base.BaseManager;

public class MessageService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        String messageId = remoteMessage.getMessageId();

        AppLogger.logDebug("#MessagingService#", "onMessageReceived", messageId);

        NotificationWrapper.NotificationData data = new NotificationWrapper.NotificationData();
        (data.intent = new Intent(AppComponent.context, MainActivity.class)).setAction("android.intent.action.MAIN");
        data.intent.addCategory("android.intent.category.LAUNCHER");
        // SINGLE_TOP with CLEAR_TOP reuses a MainActivity already at the top of the task instead
        // of stacking a new one, so the extras arrive through its onNewIntent.
        data.intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent intent = data.intent;
        Sport sport = NotificationWrapper.getSport(remoteMessage);
        String matchId = remoteMessage.getData().get("match_id");
        // Extras are added only for fields present in the payload, so an absent sport or match_id
        // leaves that key out rather than storing a default.
        Bundle bundle = new Bundle();
        if (sport != null) {
            bundle.putInt("SPORT_ID_KEY", sport.id);
        }
        if (matchId != null) {
            bundle.putString("MATCH_ID_KEY", matchId);
        }
        intent.putExtras(bundle);
        Context context = AppComponent.context;
        // The current time cut down to int gives each message a different request code, so
        // FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier notification's
        // PendingIntent.
        int requestCode = (int) System.currentTimeMillis();
        Intent contentIntent = data.intent;
        int sdkInt = Build.VERSION.SDK_INT;
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT from API 23, FLAG_UPDATE_CURRENT before
        data.pendingIntent = PendingIntent.getActivity(context, requestCode, contentIntent, sdkInt >= 23 ? 201326592 : 134217728);
        data.channel = BaseManager.getString(R.string.notification_channel_match_name);
        data.summary = BaseManager.getString(R.string.notification_channel_match_desc);
        data.accentColor = R.color.paletteNotificationColor;
        data.smallIcon = R.drawable.ic_notification;

        NotificationWrapper wrapper;
        // The lock makes concurrent messages create the wrapper and load its notification ids
        // once, and loadNotificationIds finishes before the instance is used outside the block.
        synchronized (NotificationWrapper.class) {
            if (NotificationWrapper.instance == null) {
                (NotificationWrapper.instance = new NotificationWrapper()).loadNotificationIds();
            }
            wrapper = NotificationWrapper.instance;
        }

        // Everything above is built even when notifications are disabled; this check only decides
        // whether anything is posted.
        if (SettingsStore.getInstance().isEnabled("NOTIFICATION_ENABLED")) {
            if (!remoteMessage.getData().isEmpty()) {
                AppLogger.logDebug("#NotificationWrapper#", "parseMatchNotification", remoteMessage.getData().toString());
                Sport matchSport = NotificationWrapper.getSport(remoteMessage);
                String matchIdValue = remoteMessage.getData().get("match_id");
                String title = remoteMessage.getData().get("title");
                if (matchSport != null && matchIdValue != null) {
                    // Notification channels exist only from API 26; creating a channel whose id
                    // already exists keeps it and only updates its name and description.
                    if (sdkInt >= 26) {
                        NotificationChannel channel = new NotificationChannel("CHANNEL_MATCH_ID", data.channel, 3);
                        channel.setDescription(data.summary);
                        NotificationManager notificationManager = AppComponent.context.getSystemService(NotificationManager.class);
                        if (notificationManager != null) {
                            notificationManager.createNotificationChannel(channel);
                        }
                    }
                    String logoUrl = remoteMessage.getData().get("logo_url");
                    // Without a logo the notification is built straight away with a null image.
                    if (logoUrl == null) {
                        wrapper.buildMatchNotification(data, remoteMessage, title, wrapper.getNotificationContent(remoteMessage), null);
                    } else {
                        // Content lines are computed before the asynchronous load so the target
                        // already holds them when Glide delivers the bitmap.
                        ArrayList<String> lines = wrapper.getNotificationContent(remoteMessage);
                        Glide.with(AppComponent.context)
                                .asBitmap()
                                .load(ServiceLocator.redirect(logoUrl))
                                .into(new NotificationImageTarget(wrapper, data, remoteMessage, title, lines));
                    }
                } else {
                    String payload = remoteMessage.getData().toString();
                    // Payloads containing af-uinstall-tracking that lack the fields are dropped
                    // without an error record.
                    if (!payload.contains("af-uinstall-tracking")) {
                        AppLogger.recordErrorMessage("#NotificationWrapper#", "parseMatchNotification", "Some field is missing: " + payload);
                    }
                }
            } else {
                AppLogger.recordErrorMessage("#NotificationWrapper#", "parseMatchNotification",
                        "Data are empty: " + remoteMessage.getData().toString());
            }
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        AppLogger.logDebug("#MessagingService#", "onNewToken", token);
        MessageWrapper.getInstance().sendToken(token, true);
    }
}
