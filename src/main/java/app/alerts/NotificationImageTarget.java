package app.alerts;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.core.AppComponent;
import app.log.BitmapPadding;
import s8.w_2;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Receives the loaded large icon for a match notification and posts the notification. If loading
 * fails, the small icon is used instead.
 */
public class NotificationImageTarget extends x2.c_2 {

    public final NotificationWrapper.NotificationData notificationData;
    public final String title;
    public final ArrayList<String> content;
    public final w_2 message;
    public final NotificationWrapper notifier;

    public NotificationImageTarget(NotificationWrapper notificationWrapper, NotificationWrapper.NotificationData notificationData, w_2 message, String title, ArrayList<String> content) {
        this.notifier = notificationWrapper;
        this.notificationData = notificationData;
        this.message = message;
        this.title = title;
        this.content = content;
    }

    @Override
    public void b(Object resource, y2.b_2 transition) {
        // The resource is cast to Bitmap and given 10 units of padding before it is shown.
        notifier.buildMatchNotification(notificationData, message, title, content, BitmapPadding.addPadding((Bitmap) resource, 10));
    }

    @Override
    public void c(Drawable drawable) {
        // If the small icon cannot be resolved, mutableBitmap stays null and requireNonNull
        // throws, so no notification is posted.
        Drawable vectorDrawable = b0.a_2.b_2.b(AppComponent.context, notificationData.smallIcon);
        Bitmap mutableBitmap = null;
        if(vectorDrawable != null) {
            // The drawable is drawn into a bitmap at its own intrinsic size because
            // buildMatchNotification takes a Bitmap, not a Drawable.
            mutableBitmap  = Bitmap.createBitmap(vectorDrawable .getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            // create a bitmap canvas and assign it to the newly created bitmap
            Canvas canvas= new Canvas(mutableBitmap);
            // define the drawable bounds
            vectorDrawable.setBounds(0,0,vectorDrawable.getIntrinsicWidth(),vectorDrawable.getIntrinsicHeight());
            // draw the vector drawable on the canvas
            vectorDrawable.draw(canvas);
        }
        notifier.buildMatchNotification(notificationData, message, title, content, BitmapPadding.addPadding(Objects.requireNonNull(mutableBitmap), 10));
    }

    @Override
    public void i(Drawable drawable) {
    }
}
