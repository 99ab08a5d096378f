/*
 * Turns a tap in a calendar grid into a call on the calendar view's event handler, passing the
 * tapped day as epoch milliseconds.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.torvavan.ui.view.CustomCalendarView;

import java.util.Date;

/**
 * Hands the day tapped in the calendar grid to the view's event handler.
 */
public class CalendarDayClickListener implements AdapterView.OnItemClickListener {

    private final CustomCalendarView calendarView;

    public CalendarDayClickListener(CustomCalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid's adapter items must be Date objects, or this cast fails.
        Date day = (Date) parent.getItemAtPosition(position);
        // If no handler is set yet, the tap is ignored.
        if (calendarView.eventHandler != null) {
            calendarView.eventHandler.onDayPicked(day.getTime());
        }
    }
}
