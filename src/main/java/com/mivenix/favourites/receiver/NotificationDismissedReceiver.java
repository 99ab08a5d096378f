/*
 * Runs when a notification is dismissed: it reads the notification's id from the intent, removes
 * that id from the ids kept by NotificationWrapper, and saves them again.
 */
package com.mivenix.favourites.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.log.AppLogger;

import app.alerts.NotificationWrapper;

public class NotificationDismissedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Bundle.getInt returns 0 when the extra is absent, so an intent without the key removes
        // id 0.
        Integer hashCode = intent.getExtras().getInt("NotificationDismissedReceiver");
        AppLogger.logDebug("#NotificationWrapper#", "removeNotificationId", String.valueOf(hashCode));
        NotificationWrapper.notificationIds.remove(hashCode);
        NotificationWrapper.saveNotificationIds();
    }
}
