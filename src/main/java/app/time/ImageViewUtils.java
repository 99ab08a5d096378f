/*
 * Small helpers that set a drawable resource or a colour tint on an ImageView, resolving the
 * resource through the view's own context.
 */
package app.time;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

public class ImageViewUtils {

    public static void setDrawableImage(ImageView imageView, int drawableId) {
        // A missing view or context makes the call do nothing instead of throwing.
        if (imageView == null || imageView.getContext() == null)
            return;

        Context context = imageView.getContext();
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);

        imageView.setImageDrawable(drawable);
    }

    public static void setImageTint(ImageView imageView, int colorId) {
        if (imageView == null || imageView.getContext() == null)
            return;

        int color = ContextCompat.getColor(imageView.getContext(), colorId);
        // SRC_IN replaces the image's colours with the given colour and keeps its alpha shape.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
