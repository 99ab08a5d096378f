/*
 * Receives the result of a Glide bitmap load and turns it into a posted match notification through
 * NotificationWrapper. Whether the image loads or fails, buildMatchNotification is called with the
 * same stored data and a padded bitmap. On failure, the notification's small icon is drawn into a
 * bitmap and used as the large icon instead.
 */
package app.alerts;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import androidx.core.content.ContextCompat;

import app.core.AppComponent;
import app.log.BitmapPadding;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Objects;

public class NotificationImageTarget extends CustomTarget<Bitmap> {

    /**
     * Everything buildMatchNotification needs is captured at construction, so the notification can
     * be built later when Glide calls back.
     */
    public final NotificationWrapper.NotificationData notificationData;
    public final String title;
    public final ArrayList<String> content;
    public final RemoteMessage message;
    public final NotificationWrapper notifier;

    public NotificationImageTarget(NotificationWrapper notificationWrapper, NotificationWrapper.NotificationData notificationData, RemoteMessage message, String title, ArrayList<String> content) {
        this.notifier = notificationWrapper;
        this.notificationData = notificationData;
        this.message = message;
        this.title = title;
        this.content = content;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The bitmap is given 10 units of padding before it is shown.
        notifier.buildMatchNotification(notificationData, message, title, content, BitmapPadding.addPadding(resource, 10));
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        // Falls back to the small icon resource. The drawable is drawn at its intrinsic width and
        // height onto a fresh ARGB_8888 bitmap.
        Drawable vectorDrawable = ContextCompat.getDrawable(AppComponent.context, notificationData.smallIcon);
        Bitmap mutableBitmap = null;
        if(vectorDrawable != null) {
            mutableBitmap  = Bitmap.createBitmap(vectorDrawable .getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            // create a bitmap canvas and assign it to the newly created bitmap
            Canvas canvas= new Canvas(mutableBitmap);
            // define the drawable bounds
            vectorDrawable.setBounds(0,0,vectorDrawable.getIntrinsicWidth(),vectorDrawable.getIntrinsicHeight());
            // draw the vector drawable on the canvas
            vectorDrawable.draw(canvas);
        }
        // If the icon resource cannot be loaded, mutableBitmap stays null and requireNonNull
        // throws a NullPointerException before any notification is built.
        notifier.buildMatchNotification(notificationData, message, title, content, BitmapPadding.addPadding(Objects.requireNonNull(mutableBitmap), 10));
    }

    /**
     * This target keeps no reference to a loaded bitmap, so there is nothing to release here.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
