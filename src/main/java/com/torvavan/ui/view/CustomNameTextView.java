/*
 * A one-line text view with an end ellipsis that shortens a multi-word name to fit its width. Each
 * setText and layout runs shortenText, which returns at once until the view has a width. It first
 * removes name particles, then abbreviates one name word per round, then drops leading words while
 * a dot remains. Widths come from a spare TextView measured with this view's padding, text size
 * and typeface.
 */
package com.torvavan.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.time.NameUtils;

public class CustomNameTextView extends AppCompatTextView {
    /**
     * Screen width in pixels from the system display metrics; the upper limit for each
     * measurement.
     */
    public int deviceWidth = 0;

    public CustomNameTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
        getDeviceWidth();
    }

    public final int measureTextWidth(String text) {
        TextView textView = new TextView(getContext());
        textView.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        textView.setText(text);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so this view's pixel size is copied without
        // scaling.
        textView.setTextSize(0, getTextSize());
        textView.setTypeface(getTypeface());
        // Integer.MIN_VALUE has the bit pattern of MeasureSpec.AT_MOST, and a spec of 0 is
        // UNSPECIFIED, so the width needed is capped at the screen width.
        textView.measure(View.MeasureSpec.makeMeasureSpec(this.deviceWidth, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(0, 0));
        return textView.getMeasuredWidth();
    }

    private void getDeviceWidth() {
        this.deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public final synchronized void shortenText() {
        String text = getText().toString();
        Log.d("CustomNameTextView", "shortenText: '" + text + "'");
        // Only runs for non-empty text that has a space, in a laid-out view, and that is wider
        // than the view.
        if (text.length() != 0 && text.contains(" ") && getWidth() != 0 && measureTextWidth(text) > getWidth()) {
            String shortened = NameUtils.removeNameParticles(text);
            int dropRounds = 0;
            int abbreviateRounds = 0;
            // At most seven rounds, because the break comes at counter 6 after that round's
            // rebuild; it also stops when one word remains.
            while (measureTextWidth(shortened) > getWidth()) {
                String[] words = shortened.split(" ");
                boolean abbreviated = false;
                if (words.length <= 1) {
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (int index = 0; index < words.length; index++) {
                    String word = words[index];
                    // The index check keeps the last word from being abbreviated, and only the
                    // first matching word changes in each round.
                    if (NameUtils.isNameWord(word) && !abbreviated && index + 1 < words.length) {
                        word = NameUtils.abbreviateFirstName(word);
                        abbreviated = true;
                    }
                    sb.append(word);
                    sb.append(" ");
                }
                shortened = sb.toString();
                if (abbreviateRounds >= 6) {
                    break;
                }
                abbreviateRounds++;
            }
            // Then while the text is still too wide and contains a dot, the first word is dropped,
            // again for at most seven rounds and never below one word.
            if (measureTextWidth(shortened) > getWidth() && shortened.contains(".")) {
                while (measureTextWidth(shortened) > getWidth() && shortened.contains(".")) {
                    String[] words = shortened.split(" ");
                    if (words.length <= 1) {
                        break;
                    }
                    StringBuilder sb2 = new StringBuilder();
                    for (int index = 1; index < words.length; index++) {
                        sb2.append(words[index]);
                        sb2.append(" ");
                    }
                    shortened = sb2.toString();
                    if (dropRounds >= 6) {
                        break;
                    }
                    dropRounds++;
                }
            }
            // The rebuilt strings end with a space, so the comparison and the new text use the
            // trimmed form, and setText runs only when something changed.
            if (!text.equals(shortened.trim())) {
                Log.d("CustomNameTextView", "shortenText: Y = " + text + "' > '" + shortened.trim() + "'");
                setText(shortened.trim());
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The width is known only after layout, so text set before the first layout is shortened
        // here.
        shortenText();
    }

    @Override
    public void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        super.setText(charSequence, bufferType);
        shortenText();
    }
}
