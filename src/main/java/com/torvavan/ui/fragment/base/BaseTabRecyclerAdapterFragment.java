/*
 * Gives the recycler-adapter base helpers for a TabLayout driven without a ViewPager. Each helper
 * first looks for a custom tab view with a textView1 TextView. If there is none, it takes child 0
 * of the TabLayout as the strip and child 1 of the tab's strip entry as the TextView.
 * setTabsWithoutViewpager hides the indicator, so setButtonState and setTabState mark selection
 * through text color and background drawable, each with its own color pair. setTab toggles tab
 * visibility and blocks touches on hidden tabs.
 */
package com.torvavan.ui.fragment.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.torvavan.R;
import com.torvavan.data.models.internal.BaseState;

import app.time.TextBinder;

import androidx.core.content.ContextCompat;

public abstract class BaseTabRecyclerAdapterFragment<STATE extends BaseState> extends BaseRecyclerAdapterFragment<STATE> {
    
    /**
     * Reset in onDestroyView, so it only describes tabs built for the current view.
     */
    public boolean isTabLayoutSet = false;
    
    public String getTabTitle(TabLayout.Tab tab) {
        String text = "";
        
        // Returns "" when the tab is null or tab.getCustomView() is null.
        if (tab != null && tab.getCustomView() != null) {
            text = ((TextView) tab.getCustomView().findViewById(R.id.textView1)).getText().toString();
        }
        
        return text;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        
        isTabLayoutSet = false;
    }
    
    public void setButtonState(TabLayout tabLayout, int position, boolean isSelect) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        
        if (tab != null) {
            // Passing false restyles the tab as unselected but never deselects it.
            if (isSelect) {
                tab.select();
            }
            
            View tabView = tab.getCustomView();
            TextView tabTextView;
            
            if (tabView != null) {
                tabTextView = tabView.findViewById(R.id.textView1);
                
                TextBinder.setTextColor(tabTextView, isSelect ? R.color.colorTextSelectedButton :  R.color.colorTextUnselectedButton);
                TextBinder.setBackgroundResource(tabTextView, isSelect ? R.drawable.background_rectangle_tab_selected :  R.drawable.background_rectangle_tab_unselected);
            } else {
                // Without a custom view, the strip entry at the tab's position is expected to hold
                // its TextView as child 1.
                tabTextView = (TextView) ((LinearLayout) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                
                TextBinder.setTextColor(tabTextView, isSelect ? R.color.colorTextSelectedButton :  R.color.colorTextUnselectedButton);
                TextBinder.setBackgroundResource(tabTextView, isSelect ? R.drawable.background_rectangle_tab_selected :  R.drawable.background_rectangle_tab_unselected);
            }
        }
    }
    
    public void setTab(TabLayout tabLayout, int pos, String titleText, boolean visible) {
        TabLayout.Tab tab = tabLayout.getTabAt(pos);
        
        // A hidden tab's strip entry gets a listener that consumes all touches, so it cannot be
        // selected by tapping.
        if (!visible) {
            LinearLayout tabStrip = ((LinearLayout) tabLayout.getChildAt(0));
            tabStrip.getChildAt(pos).setOnTouchListener((v, event) -> true);
        } else {
            View tabStripChild = ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(pos);
            
            if (tabStripChild != null) {
                tabStripChild.setOnTouchListener(null);
            }
        }
        
        if (tab != null) {
            tab.view.setVisibility(visible ? View.VISIBLE : View.GONE);
            
            // Only custom-view tabs get titleText; other tabs change visibility alone.
            if (tab.getCustomView() != null) {
                tab.getCustomView().setVisibility(visible ? View.VISIBLE : View.GONE);
                
                TextView tabTextView = tab.getCustomView().findViewById(R.id.textView1);
                tabTextView.setText(titleText);
            }
        }
    }
    
    public void setTabState(TabLayout tabLayout, int pos, boolean visible) {
        TabLayout.Tab tab = tabLayout.getTabAt(pos);
        
        if (tab != null) {
            if (visible) {
                tab.select();
            }
            
            View tabView = tab.getCustomView();
            TextView tabTextView;
            
            if (tabView != null) {
                tabTextView = tabView.findViewById(R.id.textView1);
                
                // paletteWhite marks the selected tab and colorTextWhiteDark the others; the
                // backgrounds are the same as in setButtonState.
                TextBinder.setTextColor(tabTextView, visible ? R.color.paletteWhite :  R.color.colorTextWhiteDark);
                TextBinder.setBackgroundResource(tabTextView, visible ? R.drawable.background_rectangle_tab_selected :  R.drawable.background_rectangle_tab_unselected);
            } else {
                tabTextView = (TextView) ((LinearLayout) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                
                TextBinder.setTextColor(tabTextView, visible ? R.color.paletteWhite :  R.color.colorTextWhiteDark);
                TextBinder.setBackgroundResource(tabTextView, visible ? R.drawable.background_rectangle_tab_selected :  R.drawable.background_rectangle_tab_unselected);
            }
        }
    }
    
    public TabLayout setTabsWithoutViewpager(int tabsId, int mode) {
        TabLayout tabLayout = rootView.findViewById(tabsId);
        tabLayout.setTabMode(mode);
        tabLayout.setTabIndicatorFullWidth(false);
        // A transparent indicator leaves the background drawables as the only sign of selection.
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.colorTransparent));
        
        return tabLayout;
    }
}
