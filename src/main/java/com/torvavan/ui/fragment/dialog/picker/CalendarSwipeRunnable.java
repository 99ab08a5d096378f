/*
 * Deferred one-page step for the calendar dialog's pager. It holds the dialog, the pager position
 * read when the button was pressed, and a direction, and when run it moves one page through the
 * dialog's static entry points.
 */
package com.torvavan.ui.fragment.dialog.picker;

public final class CalendarSwipeRunnable implements Runnable {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    public final int direction;
    public final CalendarDialogPickerViewpagerParentFragment fragment;
    public final int position;

    public CalendarSwipeRunnable(CalendarDialogPickerViewpagerParentFragment fragment, int position, int direction) {
        this.direction = direction;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.direction) {
            // Only LEFT (0) steps back; any other value, RIGHT included, steps forward.
            case 0:
                CalendarDialogPickerViewpagerParentFragment.swipeLeft(this.fragment, this.position);
                return;
            default:
                CalendarDialogPickerViewpagerParentFragment.swipeRight(this.fragment, this.position);
                return;
        }
    }
}
