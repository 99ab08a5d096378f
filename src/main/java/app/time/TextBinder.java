/*
 * Static setters that each change one visual property of a TextView or View, taking resource ids
 * where a colour or drawable is needed.
 */
package app.time;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Small setters for list rows and headers.
 */
public class TextBinder {

    public static void setText(TextView textView, String text) {
        textView.setText(text == null ? "" : text);
    }

    public static void setTextColor(TextView textView, int colorRes) {
        // colorRes is a resource id and not a colour value; it is resolved through the view's own
        // context.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }

    public static void setBold(TextView textView, boolean bold) {
        // Starts from the current typeface, so the family is kept and only the style changes. For
        // example, a bold label set to false returns to the normal style of the same family.
        textView.setTypeface(Typeface.create(textView.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * 0 removes the background.
     */
    public static void setBackgroundResource(View view, int drawableRes) {
        view.setBackgroundResource(drawableRes);
    }
}
