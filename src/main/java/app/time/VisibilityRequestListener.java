/*
 * Glide listener that uses a TextView as a fallback. The text is hidden once the image loads and
 * shown when loading fails.
 */
package app.time;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class VisibilityRequestListener implements RequestListener<Drawable> {

    public final TextView textView;

    public VisibilityRequestListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        textView.setVisibility(View.GONE);
        // Returning false lets Glide go on to set the resource on its target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        textView.setVisibility(View.VISIBLE);
        // Returning false leaves Glide's normal failure handling, such as an error drawable, in
        // place.
        return false;
    }
}
