package views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Drawing helpers for views that paint their own content: unit conversion, bitmaps from
 * drawables and text in a few fixed styles and sizes.
 */
public class BaseFieldView extends View {

    public final Rect textBounds = new Rect();
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()));
    }

    public final Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * style 1 is normal and 2 bold; size 1, 2 and 3 are 10, 12 and 14 sp. The paint keeps the
     * last style and size, so getTextWidth measures in them.
     */
    public final void drawText(Canvas canvas, int x, int y, String text, int color, int style,
            int size, Paint.Align align) {
        if (text == null) {
            return;
        }
        textPaint.setColor(color);
        textPaint.setTypeface(style == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8 + 2 * size,
                getResources().getDisplayMetrics()));
        textPaint.setTextAlign(align);
        canvas.drawText(text, x, y, textPaint);
    }

    public final int getTextWidth(String text) {
        return text == null ? 0 : (int) textPaint.measureText(text);
    }

    /** Placeholder text of the given length for the layout editor. */
    public final String sampleText(int length) {
        StringBuilder text = new StringBuilder();
        while (text.length() < length) {
            text.append((char) ('a' + text.length() % 26));
        }
        return text.toString();
    }
}
