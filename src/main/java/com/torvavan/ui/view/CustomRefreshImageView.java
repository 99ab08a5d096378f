/*
 * An image view that shows the refresh icon and spins it about its centre each time it becomes
 * visible; any other visibility stops the spin.
 */
package com.torvavan.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import com.torvavan.R;

public class CustomRefreshImageView extends AppCompatImageView {
    public CustomRefreshImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setImageResource(R.drawable.ic_bottom_menu_refresh);
        startRotation();
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        // 0 is View.VISIBLE.
        if (i == 0) {
            startRotation();
        } else {
            clearAnimation();
        }
    }

    public void startRotation() {
        // Clears the old animation first, so each call restarts the turn from 0 degrees.
        clearAnimation();
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5 on both axes turns the image about
        // its own centre.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(1000);
        // 15 repeats give 16 turns of 1000 ms each, so the spin stops after about 16 seconds
        // unless it is started again.
        rotateAnimation.setRepeatCount(15);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        startAnimation(rotateAnimation);
    }
}
