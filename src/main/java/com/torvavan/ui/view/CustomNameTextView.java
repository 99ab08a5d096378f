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

/**
 * Single-line view that shortens a multi-word name until it fits its width.
 */
public class CustomNameTextView extends AppCompatTextView {
    public int deviceWidth = 0;

    public CustomNameTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
        getDeviceWidth();
    }

    public final int measureTextWidth(String str) {
        TextView textView = new TextView(getContext());
        textView.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        textView.setText(str);
        textView.setTextSize(0, getTextSize());
        textView.setTypeface(getTypeface());
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the width is capped at the screen width.
        // Height is UNSPECIFIED.
        textView.measure(View.MeasureSpec.makeMeasureSpec(this.deviceWidth, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(0, 0));
        return textView.getMeasuredWidth();
    }

    private void getDeviceWidth() {
        this.deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public final synchronized void shortenText() {
        String charSequence = getText().toString();
        Log.d("CustomNameTextView", "shortenText: '" + charSequence + "'");
        // Acts only on text with a space, after layout has given a width, and only if the text is
        // too wide.
        if (charSequence.length() != 0 && charSequence.contains(" ") && getWidth() != 0 && measureTextWidth(charSequence) > getWidth()) {
            String removeNameParticles = NameUtils.removeNameParticles(charSequence);
            int i2 = 0;
            int i3 = 0;
            // Each round abbreviates the first name word that is not the last word. The loop stops
            // after at most 7 rounds. Rebuilt text ends with a space.
            while (measureTextWidth(removeNameParticles) > getWidth()) {
                String[] split = removeNameParticles.split(" ");
                boolean z = false;
                if (split.length <= 1) {
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (int i4 = 0; i4 < split.length; i4++) {
                    String str = split[i4];
                    if (NameUtils.isNameWord(str) && !z && i4 + 1 < split.length) {
                        str = NameUtils.abbreviateFirstName(str);
                        z = true;
                    }
                    sb.append(str);
                    sb.append(" ");
                }
                removeNameParticles = sb.toString();
                if (i3 >= 6) {
                    break;
                }
                i3++;
            }
            // Drops the leading word while the text is still too wide and contains '.'. This is
            // capped at 7 rounds.
            if (measureTextWidth(removeNameParticles) > getWidth() && removeNameParticles.contains(".")) {
                while (measureTextWidth(removeNameParticles) > getWidth() && removeNameParticles.contains(".")) {
                    String[] split2 = removeNameParticles.split(" ");
                    if (split2.length <= 1) {
                        break;
                    }
                    StringBuilder sb2 = new StringBuilder();
                    for (int i5 = 1; i5 < split2.length; i5++) {
                        sb2.append(split2[i5]);
                        sb2.append(" ");
                    }
                    removeNameParticles = sb2.toString();
                    if (i2 >= 6) {
                        break;
                    }
                    i2++;
                }
            }
            // setText calls this method again with the shortened text.
            if (!charSequence.equals(removeNameParticles.trim())) {
                Log.d("CustomNameTextView", "shortenText: Y = " + charSequence + "' > '" + removeNameParticles.trim() + "'");
                setText(removeNameParticles.trim());
            }
        }
    }

    /**
     * Runs again after layout because getWidth() is 0 before the first layout.
     */
    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        shortenText();
    }

    @Override
    public void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        super.setText(charSequence, bufferType);
        shortenText();
    }
}
