/*
 * Runs when a notification is dismissed. It removes that notification's id from the registry's
 * shared id collection, then asks the registry to refresh the notifications that remain.
 */
package com.library.favourites.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import logging.DebugLog;

import utils.NotificationRegistry;

public class NotificationDismissedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
        // Bundle.getInt returns 0 when the extra is missing, so a dismissal without an id tries to
        // remove id 0.
        Integer notificationId = bundle.getInt("NotificationDismissedReceiver");
        NotificationRegistry notificationRegistry = NotificationRegistry.instance;
        DebugLog.log("#NotificationWrapper#", "removeNotificationId", String.valueOf(notificationId));
        NotificationRegistry.notificationIds.remove(notificationId);
        NotificationRegistry.updateNotifications();

    }
}
