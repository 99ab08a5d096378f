/*
 * Base for fragments that show a ViewPager2 with a tab strip fed by one data endpoint.
 * initDataViewModel points the DataViewModel at the subclass's endpoint and registers the fragment
 * as observer, so each successful, non-null result lands in data and triggers updateDataInViews.
 * Once views get their data, initViewPager builds the adapter from getPagerAdapter. Then
 * setViewPagerTab links tabs to pages, gives each tab a custom view from the calendar adapter, and
 * styles the strip according to getTabLayoutType. A tab selection listener keeps the adapter's
 * per-tab look in step with the selected tab.
 */
package com.torvavan.ui.fragment.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import pager.BasePagerAdapter;
import pageradapters.CalendarPagerAdapter;
import app.sport.ThemeHelper;
import app.time.ImageViewUtils;
import viewmodel.BaseViewModel;
import viewmodel.DataViewModel;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torvavan.R;
import com.torvavan.data.enums.internal.type.TabModeType;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.DataModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseViewPagerFragment<STATE extends BaseState> extends BaseFragment<STATE> {

    /**
     * Set by initViewPager; setViewPagerTab and the tab listener both read it, so initViewPager
     * must run before either.
     */
    public BasePagerAdapter pagerAdapter;
    public TabLayout tabs;
    public ViewPager2 viewPager;

    /**
     * Holds the payload of the most recent successful update; a successful update with null data
     * also clears it but does not refresh the views.
     */
    public Object data;

    /**
     * Hands each data update to the child tabs off the main thread, one update after another, so
     * an older update never lands after a newer one.
     */
    public final ExecutorService dataExecutor = Executors.newSingleThreadExecutor();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the executor from taking new tasks once the fragment is destroyed; tasks already
        // queued still run.
        dataExecutor.shutdown();
    }

    private void setTabLayoutVisibility() {
        setViewVisibility(R.id.tabs, showTabsForViewPager());
    }

    /**
     * Default tab style is fixed tabs with a full-width indicator; subclasses override this to
     * pick one of the other modes handled in setViewPagerTab.
     */
    public TabModeType getTabLayoutType() {
        return TabModeType.MODE_FIXED_TAB_INDICATOR_FULL;
    }

    public abstract String getEndpointUrl();

    /**
     * Null by default, and passed as is to setEndpoint along with the URL.
     */
    public Class<?> getEndpointModel() {
        return null;
    }

    @Override
    public boolean showTabsForViewPager() {
        return true;
    }

    @Override
    public Class<? extends BaseViewModel> getViewModelClass() {
        return DataViewModel.class;
    }


    @Override
    public void initDataViewModel() {
        super.initDataViewModel();
        String endpoint = getEndpointUrl();
        Class<?> model = getEndpointModel();

        // The fragment passes itself as both owner and observer, so results come back through
        // onChanged.
        dataViewModel
                .setEndpoint(endpoint, model)
                .observe(this, this);
    }

    public void initViewPager() {
        viewPager = rootView.findViewById(R.id.viewPager);
        // Layouts without a viewPager skip both the pager and the tab setup.
        if (viewPager == null)
            return;

        // Keeps up to ten pages on each side of the visible one created, so nearby tabs are not
        // rebuilt on swipe.
        viewPager.setOffscreenPageLimit(10);

        pagerAdapter = getPagerAdapter();
        viewPager.setAdapter(pagerAdapter);

        setViewPagerTab();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTabLayoutVisibility();
    }

    @Override
    public void setDataIntoViews() {
        super.setDataIntoViews();

        // The pager is built here rather than in initViews, so it is created once data is being
        // set into views; each call builds a new adapter.
        initViewPager();
    }

    @Override
    public void onChanged(DataModel model) {

        super.onChanged(model);

        // Loading and error states go only to the base class; this class acts on success alone.
        if(model.dataState == DataModel.DataState.SUCCESS) {
            data = model.data;
            if(data != null) {
                updateDataInViews();
            }
        }
    }

    public void setViewPagerTab() {

        tabs = rootView.findViewById(R.id.tabs);

        if(tabs == null)
            return;

        // Removes listeners left from an earlier run, so calling this again does not stack a
        // second selection listener.
        tabs.clearOnTabSelectedListeners();

        // Keeps the tabs and the pager in step. The pager must already have its adapter, which
        // initViewPager sets just before calling here.
        new TabLayoutMediator(tabs, viewPager, (mediatorTab, position) -> {}).attach();

        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab createdTab = tabs.getTabAt(i);
            if (createdTab != null) {
                // Tab views come from the calendar adapter, so any subclass whose layout has tabs
                // must return a CalendarPagerAdapter, or this cast throws.
                CalendarPagerAdapter calendarAdapter = (CalendarPagerAdapter) pagerAdapter;

                View testView = null;
                switch (calendarAdapter.tabDisplayMode) {
                    case ONLY_TEXT -> {
                        testView = calendarAdapter.createTabView(i);
                    }
                    case TEXT_WITH_CALENDAR -> {
                        // Only the last tab shows the calendar icon instead of text: with five
                        // calendar dates, tab 4 gets the tinted image view and tabs 0 to 3 get
                        // text views.
                        if (i == calendarAdapter.calendarDates.size() - 1) {
                            testView = LayoutInflater.from(calendarAdapter.context).inflate(R.layout.pager_adapter_item_calendar, null);
                            // Keeps just the image view from the inflated item layout and uses it
                            // as the tab's custom view.
                            testView = testView.findViewById(R.id.imageView1);
                            ImageViewUtils.setImageTint((ImageView) testView, R.color.colorTextUnselectedTab);
                        } else {
                            testView = calendarAdapter.createTabView(i);
                        }
                    }
                }
                createdTab.setCustomView(testView);
            }
        }

        // Maps each mode to a TabLayout mode and to whether the indicator spans the whole tab.
        switch (getTabLayoutType()) {
            case MODE_FIXED_TAB_INDICATOR_FULL -> {
                setTabSelectorForDefault(TabLayout.MODE_FIXED, true);
            }
            case MODE_FIXED_TAB_INDICATOR_SHORT -> {
                setTabSelectorForDefault(TabLayout.MODE_FIXED, false);
            }
            case MODE_AUTO_TAB_INDICATOR_FULL -> {
                setTabSelectorForDefault(TabLayout.MODE_AUTO, true);
            }
            case MODE_AUTO_TAB_INDICATOR_SHORT -> {
                setTabSelectorForDefault(TabLayout.MODE_AUTO, false);
            }
        }
    }

    public abstract BasePagerAdapter getPagerAdapter();

    public void updateDataInViews() {}

    @Override
    public String getFragmentTitle() {
        return null;
    }

    private void setTabSelectorForDefault(int tabMode, boolean fullWidth) {

        // Lets the adapter restyle a tab's custom view as it gains or loses selection; reselecting
        // a tab changes nothing.
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        pagerAdapter.updateTabState(tabs, tab.getPosition(), true);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        pagerAdapter.updateTabState(tabs, tab.getPosition(), false);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {}
                };
        tabs.addOnTabSelectedListener(tabSelectedListener);


        tabs.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBackgroundTab));

        tabs.setTabMode(tabMode);

        tabs.setTabIndicatorFullWidth(fullWidth);

        tabs.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), ThemeHelper.getSelectedTabIndicatorColor()));

        // Applies the selected look to the tab already selected when setup ends, since the
        // listener only fires on later changes.
        pagerAdapter.updateTabState(tabs, tabs.getSelectedTabPosition(), true);
    }

}
