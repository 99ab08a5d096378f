package com.torvavan.ui.fragment.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.torvavan.R;
import com.torvavan.data.models.internal.BaseState;

import androidx.core.content.ContextCompat;

import app.time.TextBinder;

/**
 * Helpers for TabLayout tabs. A tab with a custom view must hold a TextView with id textView1.
 */
public abstract class BaseTabLayoutFragment<STATE extends BaseState> extends BaseRecycleViewFragment<STATE> {

    public boolean isTabLayoutSet = false;

    /**
     * Get the title of the optional set tab (object TextView)
     * If no tab is available return an empty string.
     */
    public String getTabTitle(TabLayout.Tab tab) {
        // Returns "" both for a null tab and for a tab without a custom view.
        return tab != null && tab.getCustomView() != null ?
                ((TextView)tab.getCustomView().findViewById(R.id.textView1)).getText().toString() : "";
    }

    /**
     * Reset the isTabLayoutSet flag when the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isTabLayoutSet = false;
    }

    /**
     * Set the title and visibility of a tab
     */
    public void setTab(TabLayout tabLayout, int pos, String title, boolean visible) {
        TabLayout.Tab tab = tabLayout.getTabAt(pos);

        // A hidden tab consumes all touches.
        if (!visible) {
            ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(pos).setOnTouchListener((view, motionEvent) -> true);
        }

        // Item already added
        if (tab != null) {
            tab.view.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible) {
                tab.view.setOnTouchListener(null);
            }

            // Set the CustomView
            if (tab.getCustomView() != null) {
                tab.getCustomView().setVisibility(visible? View.VISIBLE : View.GONE);
                TextView textView = tab.getCustomView().findViewById(R.id.textView1);
                textView.setText(title);
            }
        }
    }

    /**
     * Returns the TabLayout with the given id, set up without a ViewPager.
     */
    public TabLayout setTabsWithoutViewpager(int tabLayoutAtt, int tabMode) {
        // tabLayoutAtt is a view id inside rootView. The indicator is made transparent, so
        // selection shows only through the text and background set in setTabState or
        // setButtonState.
        TabLayout tabLayout = rootView.findViewById(tabLayoutAtt);
        tabLayout.setTabMode(tabMode);
        tabLayout.setTabIndicatorFullWidth(false);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.colorTransparent));
        return tabLayout;
    }

    /**
     * Set the font state of the tab.
     */
    public void setTabState(TabLayout tabLayout, int pos, boolean active) {
        TabLayout.Tab tab = tabLayout.getTabAt(pos);
        if (tab != null) {
            // Select the tab when it is active
            if (active) {
                tab.select();
            }

            // Set the font color
            if (tab.getCustomView() != null) {
                TextView textView = tab.getCustomView().findViewById(R.id.textView1);
                TextBinder.setTextColor(textView, active ? R.color.paletteWhite : R.color.colorTextWhiteDark);
                TextBinder.setBackgroundResource(textView, active ? R.drawable.background_rectangle_tab_selected : R.drawable.background_rectangle_tab_unselected);
            } else {
                // Without a custom view, style the TextView inside the tab's own layout
                LinearLayout parentLinearLayout = (LinearLayout)((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
                TextView textView = (TextView) parentLinearLayout.getChildAt(1);
                TextBinder.setTextColor(textView, active ? R.color.paletteWhite : R.color.colorTextWhiteDark);
                TextBinder.setBackgroundResource(textView, active ? R.drawable.background_rectangle_tab_selected : R.drawable.background_rectangle_tab_unselected);

            }
        }
    }

    /**
     * Same steps as setTabState, with button text colors instead of tab colors.
     */
    public void setButtonState(TabLayout tabLayout, int pos, boolean active) {
        TabLayout.Tab tab = tabLayout.getTabAt(pos);
        if (tab != null) {
            // Select the tab when it is active
            if (active) {
                tab.select();
            }

            // Set the font color
            if (tab.getCustomView() != null) {
                TextView textView = tab.getCustomView().findViewById(R.id.textView1);
                TextBinder.setTextColor(textView, active ? R.color.colorTextSelectedButton : R.color.colorTextUnselectedButton);
                TextBinder.setBackgroundResource(textView, active ? R.drawable.background_rectangle_tab_selected : R.drawable.background_rectangle_tab_unselected);
            } else {
                // Without a custom view, style the TextView inside the tab's own layout
                LinearLayout parentLinearLayout = (LinearLayout)((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
                TextView textView = (TextView) parentLinearLayout.getChildAt(1);
                TextBinder.setTextColor(textView, active ? R.color.colorTextSelectedButton : R.color.colorTextUnselectedButton);
                TextBinder.setBackgroundResource(textView, active ? R.drawable.background_rectangle_tab_selected : R.drawable.background_rectangle_tab_unselected);

            }
        }
    }
}
