package app.time;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import w2.e_2;

import x2.g_2;

public class VisibilityRequestListener implements e_2 {

    /**
     * The same label is toggled for every load this listener is attached to.
     */
    public final TextView textView;

    public VisibilityRequestListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public boolean a(Object resource, Object model, g_2 target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // When the image arrives, the text label is hidden so only the image shows.
        textView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean b(GlideException e, Object model, g_2 target, boolean isFirstResource) {
        // When loading fails, the text label is shown in place of the image.
        textView.setVisibility(View.VISIBLE);
        return false;
    }
}
