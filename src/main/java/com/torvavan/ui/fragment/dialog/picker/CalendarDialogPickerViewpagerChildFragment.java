/*
 * One month page of the calendar picker pager: it reads its month and preselected day from the
 * arguments, shows them in a CustomCalendarView, and exchanges events with the parent dialog over
 * the default EventBus. Favourite stages arrive as OnCalendarFavouriteLoad events or as direct
 * calls, and are handed to the view. A picked day leaves as an OnCalendarPickDay event through
 * dispatchPickDay. The page is subscribed only between onStart and onStop, so events posted
 * outside that window do not reach it.
 */
package com.torvavan.ui.fragment.dialog.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torvavan.R;
import com.torvavan.data.models.internal.bus.OnCalendarFavouriteLoad;
import com.torvavan.data.models.internal.bus.OnCalendarPickDay;
import com.torvavan.ui.view.CustomCalendarView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import app.database.ListenerAdapter;

public class CalendarDialogPickerViewpagerChildFragment extends Fragment {
    public static final String ARG_TIME = "ARG_TIME";
    public static final String ARG_SELECTED_TIME = "ARG_SELECTED_TIME";

    private long time;
    private long selectedTime;

    private CustomCalendarView customCalendarView;

    /**
     * Both values go into the arguments bundle, so they survive the fragment being recreated.
     * ARG_TIME sets the month shown and ARG_SELECTED_TIME sets the highlighted day.
     */
    public static Fragment getInstance(long timeInMil, long selectedTimeInMil) {
        Fragment instance = new CalendarDialogPickerViewpagerChildFragment();

        Bundle args = new Bundle();
        args.putLong(ARG_TIME, timeInMil);
        args.putLong(ARG_SELECTED_TIME, selectedTimeInMil);
        instance.setArguments(args);

        return instance;
    }

    /**
     * Zero means the value has not been read yet, so it comes straight from the arguments when
     * onCreate has not run. The parent relies on this when it formats the header for a page whose
     * fragment has not been created.
     */
    public long getTime() {
        if (time == 0) {
            time = requireArguments().getLong(ARG_TIME);
        }
        return time;
    }

    // region FRAGMENT

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        time = requireArguments().getLong(ARG_TIME);
        selectedTime = requireArguments().getLong(ARG_SELECTED_TIME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_calendar_simple, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        customCalendarView = view.findViewById(R.id.customCalendarView);
        customCalendarView.setEventHandler(new ListenerAdapter(this));
        // Both calendars must be set before populateGrid, which renders from them.
        customCalendarView.currentMonth.setTimeInMillis(time);
        customCalendarView.selectedDate.setTimeInMillis(selectedTime);
        customCalendarView.populateGrid();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // endregion


    // region EVENT BUS

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCalendarFavouriteLoad(OnCalendarFavouriteLoad event) {
        // The parent also calls this directly on the selected page, which may not have its view
        // yet. In that case the list is dropped, and the page receives it again the next time it
        // is selected.
        if (customCalendarView != null) {
            customCalendarView.setFavourites(event.stages);
        }
    }

    private void handlePickDay(long timeInMillis) {
        EventBus.getDefault().post(new OnCalendarPickDay(this.getClass(), timeInMillis));
    }

    // endregion

    // entry point for the calendar event handler
    public static void dispatchPickDay(CalendarDialogPickerViewpagerChildFragment fragment, long timeInMillis) {
        fragment.handlePickDay(timeInMillis);
    }
}
