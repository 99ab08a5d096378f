/*
 * Loads a drawable resource and tints it with a colour, drawn over the image with SRC_ATOP.
 */
package app.time;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class TintUtils {

    public static Drawable tintDrawable(Context context, int imageId, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, imageId);

        // Android Q and newer take the BlendModeColorFilter form, and older versions use the
        // PorterDuff overload with the same mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        return drawable;
    }
}
