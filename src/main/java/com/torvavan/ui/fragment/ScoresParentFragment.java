/*
 * Shows scores as swipeable day pages built around a calendar day kept in State. getPagerAdapter
 * turns DateUtils.getWeekDates for state.calendarTime into one ScoresChildFragment per date, and
 * initViewPager restores the saved page and records each page the user selects. A date chosen in
 * the calendar picker dialog comes back through onActivityResult and rebuilds the day pages around
 * it. onStart calls checkNewDay, which jumps back to today when the stored day is stale and was
 * not picked by the user. An OnAdapterSet event raises the offscreen page limit once the adapter
 * exists.
 */
package com.torvavan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.torvavan.R;
import com.torvavan.app.App;
import com.torvavan.data.enums.internal.list.BottomMenuListEnum;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.enums.internal.type.TabModeType;
import com.torvavan.data.enums.internal.type.TabViewType;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.data.models.internal.bus.OnAdapterSet;
import com.torvavan.ui.fragment.base.BaseFragment;
import com.torvavan.ui.fragment.base.BaseViewPagerFragment;
import com.torvavan.ui.fragment.dialog.picker.CalendarDialogPickerViewpagerParentFragment;
import com.mivenix.favourites.enums.Screen;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import pager.BasePagerAdapter;
import pageradapters.CalendarPagerAdapter;
import app.listeners.FooterClickListener;
import app.listeners.ScoresClickListener;
import app.services.FragmentNavigator;
import app.time.DateUtils;

public class ScoresParentFragment extends BaseViewPagerFragment<ScoresParentFragment.State> {

    /**
     * Sent as the target request code when the calendar picker opens, so onActivityResult can
     * recognise that dialog's result.
     */
    private static final int DIALOG_REQUEST_CODE = 1;
    /**
     * Page selected after the day pages are rebuilt or reset to today, and the starting page of a
     * new State.
     */
    private static final int DEFAULT_PAGER_POSITION = 3;
    /**
     * Day pages cached across getPagerAdapter calls; replacing this with an empty list makes the
     * next adapter build fresh pages.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    /**
     * Set to -1 in initViewPager and raised to 10 by onAdapterSet; keeping the value lets
     * onAdapterSet apply the raise only once per setup.
     */
    private int offscreenPageLimit;

    @Override
    public Class<?> getEndpointModel() {
        return null;
    }

    @Override
    public String getEndpointUrl() {
        return null;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_type_view_pager_parent_scores;
    }

    @Override
    public String getToolbarTitle() {
        return getLocaleString(R.string.bottom_menu_scores);
    }

    @Override
    public ToolbarNavigationState getToolbarNavigationState() {
        return ToolbarNavigationState.MAIN_MENU;
    }

    @Override
    public Screen getScreen() {
        return Screen.SCORES;
    }

    @Override
    public TabModeType getTabLayoutType() {
        return TabModeType.MODE_FIXED_TAB_INDICATOR_FULL;
    }

    @Override
    public Class<State> getStateClass() {
        return ScoresParentFragment.State.class;
    }

    @Override
    public BasePagerAdapter getPagerAdapter() {
        // Pages are created only when the cache is empty, so repeated adapter requests reuse the
        // same fragments.
        if (fragments.isEmpty()) {
            ArrayList<Long> weekDates = DateUtils.getWeekDates(state.calendarTime);
            for (int i = 0; i < weekDates.size(); i++) {
                fragments.add(ScoresChildFragment.newInstance(weekDates.get(i)));
            }
        }

        return new CalendarPagerAdapter(this, fragments, TabViewType.ONLY_TEXT);
    }

    @Override
    public void initViewPager() {
        super.initViewPager();

        // -1 is ViewPager2's default offscreen limit, and it stays in force until the OnAdapterSet
        // event widens it.
        offscreenPageLimit = -1;
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
        // Jumping without animation shows a restored position (page 3 on a fresh state) straight
        // away.
        viewPager.setCurrentItem(state.currentPagerPosition, false);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                // Keeping the position in state lets a later initViewPager reopen the same page.
                state.currentPagerPosition = position;
                super.onPageSelected(position);
            }

        });
    }

    @Override
    public State getNewState() {
        return new State();
    }

    @Override
    public void initViews() {
        super.initViews();

        rootView.findViewById(R.id.toolbarSearch).setOnClickListener(FooterClickListener.SCORES_LISTENER);
        rootView.findViewById(R.id.toolbarCalendarPicker).setOnClickListener(new ScoresClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Marks the scores entry as active in the app-wide bottom menu each time the screen
        // starts.
        App.getInstance().getAppData().onBottomMenuListChanged.emit(BottomMenuListEnum.SCORES);

        // Runs on every start, so returning after midnight moves a day that was not picked forward
        // to today.
        checkNewDay();
    }

    public static void onSearchClick(View view) {
        FragmentNavigator.getInstance().openSearch();
    }

    /**
     * Passes the current day under "ARG_TIME" and makes this fragment the dialog's target with
     * DIALOG_REQUEST_CODE, so the picked time returns through onActivityResult under the same key.
     */
    public static void onCalendarPickerClick(ScoresParentFragment parent, View view) {
        Bundle bundle = new Bundle();
        bundle.putLong("ARG_TIME", parent.state.calendarTime);
        CalendarDialogPickerViewpagerParentFragment fragment = new CalendarDialogPickerViewpagerParentFragment();
        fragment.setArguments(bundle);
        fragment.setTargetFragment(parent, DIALOG_REQUEST_CODE);
        fragment.show(parent.getParentFragmentManager(), CalendarDialogPickerViewpagerParentFragment.class.getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // if the request code is matching and also the result is OK
        if (requestCode == DIALOG_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing extras bundle or a missing key leaves the shown day unchanged.
            if (data.getExtras() != null && data.getExtras().containsKey("ARG_TIME")) {
                // set the state.calendarTime equal to the date that has been selected from the
                // date picker

                long newMillis = DateUtils.startOfDay(data.getExtras().getLong("ARG_TIME"));

                // Picking the day that is already shown is ignored, so the pages are not rebuilt.
                if (newMillis != state.calendarTime) {
                    long startOfToday = DateUtils.startOfDay(System.currentTimeMillis());

                    state.calendarTime = newMillis;
                    // Picking 14:00 today normalises to today's start and leaves the flag false,
                    // so checkNewDay can still follow the date forward; picking yesterday sets it
                    // true, and checkNewDay then leaves the day alone.
                    state.isSetByCalendarPicker = startOfToday != DateUtils.startOfDay(newMillis);

                    setNewDaysForFragments();
                }
            }
        }
    }

    private void checkNewDay() {
        long startOfToday = DateUtils.startOfDay(System.currentTimeMillis());

        // Example: calendarTime is yesterday's start, was not set by the picker, and the screen
        // starts after midnight; the day becomes today, page 3 is selected, and the empty list
        // forces initViewPager's adapter to create new day pages.
        if (!state.isSetByCalendarPicker && state.calendarTime != startOfToday) {
            state.calendarTime = startOfToday;
            state.currentPagerPosition = DEFAULT_PAGER_POSITION;

            fragments = new ArrayList<>();
            initViewPager();
        }
    }

    private void setNewDaysForFragments() {
        // recreate the day fragments around the new state.calendarTime

        ArrayList<Long> days = DateUtils.getWeekDates(state.calendarTime);
        updateStatesBasedOnFragmentDayChanges(days);
    }

    /**
     * Builds a new list and a new CalendarPagerAdapter rather than updating the old pages, then
     * jumps to page 3 without animation and calls setViewPagerTab.
     */
    private void updateStatesBasedOnFragmentDayChanges(ArrayList<Long> dates) {
        // just set the days in order to make the fragments refresh with the new data
        fragments = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            fragments.add(ScoresChildFragment.newInstance(dates.get(i)));
        }

        viewPager.setAdapter(pagerAdapter = new CalendarPagerAdapter(this, fragments));
        viewPager.setCurrentItem(DEFAULT_PAGER_POSITION, false);

        setViewPagerTab();
    }

    /**
     * EventBus delivers this on the main thread; the check against 10 turns repeated events into
     * no-ops until initViewPager resets the limit to -1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdapterSet(OnAdapterSet event) {
        // once the adapter is set, raise the offscreen page limit
        if (viewPager != null && offscreenPageLimit != 10) {
            offscreenPageLimit = 10;
            viewPager.setOffscreenPageLimit(offscreenPageLimit);
        }
    }

    /**
     * Holds the shown day as start-of-day millis, whether the picker chose it, and the selected
     * page.
     */
    public static class State extends BaseState {
        /**
         * Evaluated when a State is created, so a new state starts on today.
         */
        public long calendarTime = DateUtils.startOfDay(System.currentTimeMillis());
        public boolean isSetByCalendarPicker = false;
        public int currentPagerPosition = DEFAULT_PAGER_POSITION;
    }
}
