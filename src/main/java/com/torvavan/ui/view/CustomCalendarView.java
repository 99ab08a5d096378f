/*
 * Draws one month as a grid of 42 dates from the Monday on or before the 1st, under a Monday-first
 * weekday header in the app's locale. populateGrid rebuilds the adapter from currentMonth, and
 * setFavourites first collects the days covered by the matches of the given stages. The adapter
 * rings the cell equal to selectedDate, dots days found in the favourite set, and colours days
 * outside the shown month with its own shared counter. Day taps go to CalendarDayClickListener,
 * which receives this view; eventHandler holds the callback for picked days.
 */
package com.torvavan.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;
import com.torvavan.data.models.backend.child.Match;
import com.torvavan.data.models.backend.child.Stage;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import listeners.CalendarDayClickListener;
import app.alerts.LanguageWrapper;
import app.time.DateUtils;

public class CustomCalendarView extends LinearLayout {
    /**
     * Only its year and month matter to populateGrid, which works on a clone set to day 1.
     */
    public final Calendar currentMonth;
    /**
     * A cell counts as selected only when its Date has exactly this millisecond value, time of day
     * included.
     */
    public final Calendar selectedDate;
    public CalendarEventHandler eventHandler;
    public GridView calendarGrid;
    /**
     * Counter that the adapter advances while cells are drawn in order, to tell days of the shown
     * month from spill-over days.
     */
    public int currentDisplayDay;
    /**
     * Replaced, never cleared in place, by setFavourites; the current adapter keeps a reference to
     * the set it was built with.
     */
    public HashSet<Date> favouriteDates;

    public CustomCalendarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.eventHandler = null;
        this.currentMonth = Calendar.getInstance();
        this.selectedDate = Calendar.getInstance();
        this.currentDisplayDay = 1;
        this.favouriteDates = new HashSet<>();
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        if (layoutInflater != null) {
            layoutInflater.inflate(R.layout.component_custom_calendar, this);
            // In the layout editor English names are used; on a device the app's chosen locale is
            // used.
            DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(isInEditMode() ? Locale.ENGLISH : LanguageWrapper.getInstance().getLocale());
            // getShortWeekdays is indexed by Calendar constants, 1 for Sunday to 7 for Saturday
            // with 0 unused, so the labels below take 2 to 7 for Monday to Saturday and 1 for
            // Sunday last.
            String[] shortWeekdays = dateFormatSymbols.getShortWeekdays();
            ((TextView) findViewById(R.id.dayMon)).setText(shortWeekdays[2].toUpperCase());
            ((TextView) findViewById(R.id.dayTue)).setText(shortWeekdays[3].toUpperCase());
            ((TextView) findViewById(R.id.dayWed)).setText(shortWeekdays[4].toUpperCase());
            ((TextView) findViewById(R.id.dayThu)).setText(shortWeekdays[5].toUpperCase());
            ((TextView) findViewById(R.id.dayFri)).setText(shortWeekdays[6].toUpperCase());
            ((TextView) findViewById(R.id.daySat)).setText(shortWeekdays[7].toUpperCase());
            ((TextView) findViewById(R.id.daySun)).setText(shortWeekdays[1].toUpperCase());
        }
        this.calendarGrid = (GridView) findViewById(R.id.calendarGrid);
        this.calendarGrid.setOnItemClickListener(new CalendarDayClickListener(this));
    }

    public final void populateGrid() {
        ArrayList arrayList = new ArrayList();
        Calendar calendar = (Calendar) this.currentMonth.clone();
        // Calendar field 5 is DAY_OF_MONTH and field 7 is DAY_OF_WEEK.
        calendar.set(5, 1);
        int i = calendar.get(7);
        // Moves back to the Monday on or before the 1st: Sunday (1) goes back 6 days, Monday (2)
        // stays, and Tuesday (3) to Saturday (7) go back 1 to 5. If the 1st is a Thursday (5), the
        // grid starts 3 days earlier.
        calendar.add(5, (i != 1 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? 0 : -5 : -4 : -3 : -2 : -1 : -6));
        // 42 cells are six full weeks, enough for any month starting from that Monday.
        while (arrayList.size() < 42) {
            arrayList.add(calendar.getTime());
            calendar.add(5, 1);
        }
        // A new adapter each time, sharing the current favouriteDates set rather than a copy.
        this.calendarGrid.setAdapter(new DayAdapter(getContext(), arrayList, this.favouriteDates));
    }

    public void setEventHandler(CalendarEventHandler calendarEventHandler) {
        this.eventHandler = calendarEventHandler;
    }

    public void setFavourites(List<Stage> list) {
        // The set is always replaced and the grid is rebuilt, so an empty list clears the old
        // marks.
        this.favouriteDates = new HashSet<>();
        // list must be non-null; stages with null or empty match lists add nothing.
        if (!list.isEmpty()) {
            for (Stage stage : list) {
                List<Match> list2 = stage.matches;
                if (list2 != null && !list2.isEmpty()) {
                    Iterator<Match> it = stage.matches.iterator();
                    while (it.hasNext()) {
                        Match match = (Match) it.next();
                        long start = match.getStart();
                        long end = match.getEnd();
                        Calendar instance = Calendar.getInstance();
                        // If end is before start, only the start day is marked. Otherwise one date
                        // is marked per 24h step while start <= end, and the end day is marked
                        // too. For example, start day 1 10:00 and end day 3 09:00 marks days 1 to 3.
                        if (end < start) {
                            // The time zone offset is added before the Date is made; marking then
                            // compares only the day, month and year that Calendar reads from it.
                            instance.setTimeInMillis(start + DateUtils.getTimeZoneOffset());
                            this.favouriteDates.add(instance.getTime());
                        } else {
                            while (start <= end) {
                                instance.setTimeInMillis(start + DateUtils.getTimeZoneOffset());
                                this.favouriteDates.add(instance.getTime());
                                start += TimeUnit.DAYS.toMillis(1);
                            }
                            instance.setTimeInMillis(end + DateUtils.getTimeZoneOffset());
                            // The set may hold several Dates on one day; getView compares only
                            // day, month and year, so they show as one mark.
                            this.favouriteDates.add(instance.getTime());
                        }
                    }
                }
            }
        }
        populateGrid();
    }

    public interface CalendarEventHandler {
        /**
         * Receives the picked day as epoch milliseconds.
         */
        void onDayPicked(long timeInMillis);
    }

    public class DayAdapter extends ArrayAdapter<Date> {
        public final HashSet<Date> markedDates;
        public final LayoutInflater layoutInflater;

        public DayAdapter(Context context, ArrayList<Date> arrayList, HashSet<Date> hashSet) {
            super(context, R.layout.component_custom_calendar_day, arrayList);
            this.markedDates = hashSet;
            this.layoutInflater = LayoutInflater.from(context);
        }

        /**
         * Fills one day cell: the selection ring, the favourite dot, the day number and its
         * colour.
         */
        @Override // android.widget.ArrayAdapter, android.widget.Adapter
        public View getView(int position, View view, ViewGroup viewGroup) {
            Date date = getItem(position);
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            int day = instance.get(Calendar.DAY_OF_MONTH);
            int month = instance.get(Calendar.MONTH);
            int year = instance.get(Calendar.YEAR);
            boolean isSelected = date.getTime() == CustomCalendarView.this.selectedDate.getTimeInMillis();
            // Reuses the recycled cell when there is one, so every indicator below is reset
            // explicitly.
            if (view == null) {
                view = this.layoutInflater.inflate(R.layout.component_custom_calendar_day, viewGroup, false);
            }
            if (isSelected) {
                view.findViewById(R.id.imageViewSelected).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.imageViewSelected).setVisibility(View.INVISIBLE);
            }
            // Hidden first, because a reused cell may still show the dot of an earlier date.
            view.findViewById(R.id.imageViewMarked).setVisibility(View.INVISIBLE);
            HashSet<Date> hashSet = this.markedDates;
            if (hashSet != null) {
                Calendar instance2 = Calendar.getInstance();
                // Linear scan over the set for each cell, stopping at the first date on the same
                // calendar day.
                Iterator<Date> it = hashSet.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    instance2.setTime(it.next());
                    if (instance2.get(Calendar.DAY_OF_MONTH) == day && instance2.get(Calendar.MONTH) == month && instance2.get(Calendar.YEAR) == year) {
                        view.findViewById(R.id.imageViewMarked).setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
            TextView textView = view.findViewById(R.id.textView1);
            // Restarting the counter at the first cell makes each full redraw start from day 1.
            if (position == 0) {
                CustomCalendarView.this.currentDisplayDay = 1;
            }
            CustomCalendarView customCalendarView = CustomCalendarView.this;
            // Only a day equal to the counter or one more advances it and gets the month colour,
            // assuming cells are drawn in position order. For cells 28, 29, 30, 31, 1, 2, the
            // first four stay grey, then 1 and 2 advance the counter; after day 31, the next
            // month's 1 matches neither 31 nor 32 and stays grey.
            if (day == customCalendarView.currentDisplayDay || day == customCalendarView.currentDisplayDay + 1) {
                customCalendarView.currentDisplayDay = day;
                if (isSelected) {
                    textView.setTextColor(customCalendarView.getResources().getColor(R.color.calendarSelectedDay));
                } else {
                    textView.setTextColor(customCalendarView.getResources().getColor(R.color.calendarUnselectedDay));
                }
            } else {
                textView.setTextColor(customCalendarView.getResources().getColor(R.color.calendarUnselectedMonth));
            }
            textView.setText(String.valueOf(day));
            return view;
        }
    }
}
