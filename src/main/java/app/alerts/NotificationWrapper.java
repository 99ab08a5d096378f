/*
 * Builds and posts match notifications from Firebase data messages and keeps a persisted list of
 * the ids it has posted. Callers read the body lines with getNotificationContent and pass them,
 * with a bitmap, to buildMatchNotification. That method picks an id, posts the notification with a
 * dismiss broadcast, records the id and trims old ids. The id list is a static field shared by
 * every instance: loadNotificationIds fills it from SettingsStore, and saveNotificationIds writes
 * it back as JSON under the same key.
 */
package app.alerts;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.core.AppComponent;
import app.log.AppLogger;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.receiver.NotificationDismissedReceiver;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class NotificationWrapper {

    /**
     * The list is ordered oldest first: ids are appended after posting, and the oldest is removed
     * from index 0 when the list grows past 20.
     */
    public static List<Integer> notificationIds = new ArrayList<>();
    public static NotificationWrapper instance;
    public final Random random = new Random();

    /**
     * Returns null when the "sport" entry is absent or is not a parseable long; otherwise the
     * lookup is left to Sport.fromId.
     */
    public static Sport getSport(RemoteMessage message) {
        if (message.getData().get("sport") != null) {
            try {
                String id = message.getData().get("sport");
                if (id != null) {
                    return Sport.fromId(Long.parseLong(id));
                }
            } catch (NumberFormatException ex) {
                AppLogger.recordError("#NotificationWrapper#", "getSport", ex);
            }
        }
        return null;
    }

    public static synchronized void saveNotificationIds() {
        // The snapshot copy is what gets serialized. The method holds the class lock, so
        // concurrent saves write one after another.
        CopyOnWriteArrayList<Integer> copyOnWriteArrayList = new CopyOnWriteArrayList<>(notificationIds);
        SettingsStore.getInstance().putString("NOTIFICATION_LIST_KEY", GsonWrapper.getInstance().toJson(copyOnWriteArrayList));
    }

    public final void buildMatchNotification(NotificationData notificationData, RemoteMessage message, String title, ArrayList<String> content, Bitmap bitmap) {
        StringBuilder bodyBuilder  = new StringBuilder();
        String firstLine = null;
        // Lines are joined with newlines for the expanded text, while only the first line becomes
        // the collapsed content text. With content ["A","B"], the collapsed text is "A" and the
        // expanded text is "A\nB". An empty list leaves the content text null and the expanded
        // text empty.
        for(String line : content) {
            if(firstLine == null) {
                firstLine = line;
                bodyBuilder.append(line);
            } else {
                bodyBuilder.append("\n").append(line);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppComponent.context, "CHANNEL_MATCH_ID");
        if(title != null) {
            builder.setContentTitle(title);
        }
        builder.setContentText(firstLine);
        if(bitmap != null) {
            builder.setLargeIcon(bitmap);
        }

        // isEnabled defaults to true, so sound and vibration stay on until these settings are
        // stored as false.
        if (SettingsStore.getInstance().isEnabled("NOTIFICATION_SETTINGS_SOUND")) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        }

        if (SettingsStore.getInstance().isEnabled("NOTIFICATION_SETTINGS_VIBRATION")) {
            // In an Android vibration pattern the first value is the delay before vibrating, so
            // this waits 150 ms and then vibrates for 150 ms.
            builder.setVibrate(new long[]{150, 150});
        }

        builder.setAutoCancel(true);
        builder.setContentIntent(notificationData.pendingIntent);
        builder.setColor(ContextCompat.getColor(AppComponent.context, notificationData.accentColor));
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setSmallIcon(notificationData.smallIcon);
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.bigText(bodyBuilder.toString());
        builder.setStyle(textStyle);
        NotificationManagerCompat notifier = NotificationManagerCompat.from(AppComponent.context);
        // An id of 0 marks an update for a notification that is no longer tracked, so nothing is
        // posted or recorded.
        int notificationId = getUniqueNotificationId(message);
        if (notificationId != 0) {
            AppLogger.logDebug("#NotificationWrapper#", "buildMatchNotification", String.valueOf(notificationId));
            // The delete intent carries the same id, so NotificationDismissedReceiver learns which
            // notification the user dismissed.
            builder.setDeleteIntent(createDismissedPendingIntent(notificationId));
            Notification notification = builder.build();
            notifier.notify(notificationId, notification);
            // Trimming runs after the new id is appended at the end, so the id cancelled from
            // index 0 belongs to an older notification.
            addNotificationId(notificationId);
            deleteOldNotificationId(notifier);
        }
    }

    // Returns 0 when an update arrives for a notification that is no longer tracked.
    private int getUniqueNotificationId(RemoteMessage message) {
        int newId;
        // A numeric notification_id is reused as given, so a later message with the same id
        // replaces the shown notification. When is_update is "true" and the id is not in
        // notificationIds, the result becomes 0 instead.
        if (message.getData().containsKey("notification_id") && message.getData().get("notification_id") != null) {
            String rawId = message.getData().get("notification_id");
            String updateStatus = message.getData().get("is_update");
            try {
                newId = Integer.parseInt(rawId);
                if (updateStatus != null && updateStatus.equals("true") && !notificationIds.contains(newId)) {
                    newId = 0;
                }
            } catch (NumberFormatException ex) {
                AppLogger.recordError("#NotificationWrapper#", "getUniqueNotificationId", ex);
                // A missing or non-numeric id gets a random one. nextInt(1000000001) returns 0 to
                // 1000000000, so the id falls between 1000000000 and 2000000000, within int range.
                newId = random.nextInt(1000000001) + 1000000000;
            }
        } else {
            newId = random.nextInt(1000000001) + 1000000000;
        }
        return newId;
    }

    private PendingIntent createDismissedPendingIntent(int notificationId) {
        Context context = AppComponent.context;
        Intent dismissedIntent = new Intent(context, NotificationDismissedReceiver.class);
        dismissedIntent.putExtra("NotificationDismissedReceiver", notificationId);
        // The request code is the notification id, so each notification gets its own PendingIntent
        // rather than sharing one whose extras are overwritten. FLAG_IMMUTABLE is added only on
        // Android M and later.
        return PendingIntent.getBroadcast(context.getApplicationContext(), notificationId, dismissedIntent, Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private void addNotificationId(Integer notificationId) {
        AppLogger.logDebug("#NotificationWrapper#", "addNotificationId", String.valueOf(notificationId));
        // A duplicate id is not appended again, so a notification updated in place keeps its
        // original position in the age order. The list is saved either way.
        if (!notificationIds.contains(notificationId)) {
            notificationIds.add(notificationId);
        }
        saveNotificationIds();
    }

    // Keeps at most 20 notifications, cancelling the oldest one.
    private void deleteOldNotificationId(NotificationManagerCompat notifier) {
        // Removes one id per call. Each post adds at most one id, so at 21 entries the list drops
        // back to 20.
        if (notificationIds.size() > 20) {
            int oldId = notificationIds.get(0);
            notifier.cancel(oldId);
            notificationIds.remove(0);
            saveNotificationIds();
        }
    }

    /**
     * Collects body1 to body5 in that order, skipping keys that are missing; for example, body1
     * and body3 alone give a two-element list. Any exception is logged, and the lines gathered so
     * far are returned.
     */
    public final ArrayList<String> getNotificationContent(RemoteMessage remoteMessage) {
        ArrayList<String> content = new ArrayList<>();
        try {
            if (!remoteMessage.getData().isEmpty()) {
                Map<String, String> data = remoteMessage.getData();
                String line1 = data.get("body1");
                if(line1 != null) {
                    content.add(line1);
                }
                String line2 = data.get("body2");
                if(line2 != null) {
                    content.add(line2);
                }
                String line3 = data.get("body3");
                if(line3 != null) {
                    content.add(line3);
                }
                String line4 = data.get("body4");
                if(line4 != null) {
                    content.add(line4);
                }
                String line5 = data.get("body5");
                if(line5 != null) {
                    content.add(line5);
                }
            }
        } catch (Exception e) {
            AppLogger.recordError("#NotificationWrapper#", "getNotificationContent", e);
        }
        return content;
    }

    public final void loadNotificationIds() {
        // Only an empty list is reloaded, so ids already in memory are not overwritten by the
        // stored copy.
        if (notificationIds.isEmpty()) {
            GsonWrapper gsonWrapper = GsonWrapper.getInstance();
            String json = SettingsStore.getInstance().getString("NOTIFICATION_LIST_KEY");
            // Gson returns null for a null JSON string, which is what getString gives when nothing
            // has been saved yet. The null check below then installs an empty list.
            notificationIds = new Gson().fromJson(json, new IntegerListTypeToken(gsonWrapper).getType());
        }
        if (notificationIds == null) {
            notificationIds = new ArrayList<>();
        }
    }

    /**
     * Holder of presentation data. buildMatchNotification reads pendingIntent, accentColor (a
     * color resource id) and smallIcon (a drawable resource id) from it.
     */
    public static class NotificationData {

        public PendingIntent pendingIntent;

        public int accentColor;

        public int smallIcon;

        public String channel;

        public Intent intent;

        public String summary;

    }

}
