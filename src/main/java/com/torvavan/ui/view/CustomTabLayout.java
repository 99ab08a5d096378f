/*
 * Before the normal TabLayout measurement runs, gives every tab a minimum width of an equal share
 * of the screen width.
 */
package com.torvavan.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Relies on the first child being the tab strip ViewGroup with one view per tab.
        ViewGroup strip = (ViewGroup) getChildAt(0);
        int tabsCount = strip.getChildCount();
        if (tabsCount != 0) {
            // Uses the display width in pixels, not the view's: 1080 px over 4 tabs gives each tab
            // a 270 px minimum. Zero tabs skip this step.
            int dpWidth = getContext().getResources().getDisplayMetrics().widthPixels / tabsCount;
            for (int i = 0; i < tabsCount; i++) {
                View tabView = strip.getChildAt(i);
                tabView.setMinimumWidth(dpWidth);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
