/*
 * Binds a month calendar made of a GridView and seven weekday heading text views; inflate creates
 * the layout and bind resolves all eight children under the root or throws naming the first
 * missing one.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentCustomCalendarBinding {
  private final LinearLayout rootView;

  /**
   * Only the view references are kept here; filling the grid and setting heading text is left to
   * callers.
   */
  public final GridView calendarGrid;

  public final TextView dayFri;

  public final TextView dayMon;

  public final TextView daySat;

  public final TextView daySun;

  public final TextView dayThu;

  public final TextView dayTue;

  public final TextView dayWed;

  /**
   * Parameters follow alphabetical field order, Fri, Mon, Sat, Sun, Thu, Tue, Wed, not weekday
   * order; any reordering must be matched at the call in bind, since all seven share the TextView
   * type and a swap would still compile.
   */
  private ComponentCustomCalendarBinding(LinearLayout rootView,
      GridView calendarGrid, TextView dayFri, TextView dayMon,
      TextView daySat, TextView daySun, TextView dayThu,
      TextView dayTue, TextView dayWed) {
    this.rootView = rootView;
    this.calendarGrid = calendarGrid;
    this.dayFri = dayFri;
    this.dayMon = dayMon;
    this.daySat = daySat;
    this.daySun = daySun;
    this.dayThu = dayThu;
    this.dayTue = dayTue;
    this.dayWed = dayWed;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ComponentCustomCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentCustomCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the calendar root, which bind later casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.component_custom_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComponentCustomCalendarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.calendarGrid;
      GridView calendarGrid = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      // Headings are resolved in alphabetical order, not calendar order: with dayMon and dayFri
      // both missing, dayFri is reported because it is checked first.
      id = R.id.dayFri;
      TextView dayFri = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayFri == null) {
        break missingId;
      }

      id = R.id.dayMon;
      TextView dayMon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayMon == null) {
        break missingId;
      }

      id = R.id.daySat;
      TextView daySat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (daySat == null) {
        break missingId;
      }

      id = R.id.daySun;
      TextView daySun = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (daySun == null) {
        break missingId;
      }

      id = R.id.dayThu;
      TextView dayThu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayThu == null) {
        break missingId;
      }

      id = R.id.dayTue;
      TextView dayTue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayTue == null) {
        break missingId;
      }

      id = R.id.dayWed;
      TextView dayWed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayWed == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every public field is non-null.
      return new ComponentCustomCalendarBinding((LinearLayout) rootView, calendarGrid, dayFri,
          dayMon, daySat, daySun, dayThu, dayTue, dayWed);
    }
    // id still holds the failed lookup's value, so its resource name identifies the missing
    // heading or grid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
