/*
 * Binds the calendar menu layout, a LinearLayout root with three TextViews and two nested
 * LinearLayouts, so callers reach those views without their own lookups. The one-argument inflate
 * delegates with no parent. The three-argument one inflates without attaching and adds the root to
 * parent only on request. Both hand the root to bind, which looks up the five children in a fixed
 * order and stops at the first one that is absent.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentCustomCalendarMenuBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarClose;

  @NonNull
  public final TextView calendarDateDisplay;

  @NonNull
  public final LinearLayout calendarNextButton;

  @NonNull
  public final LinearLayout calendarPrevButton;

  @NonNull
  public final TextView calendarToday;

  private ComponentCustomCalendarMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarClose, @NonNull TextView calendarDateDisplay,
      @NonNull LinearLayout calendarNextButton, @NonNull LinearLayout calendarPrevButton,
      @NonNull TextView calendarToday) {
    this.rootView = rootView;
    this.calendarClose = calendarClose;
    this.calendarDateDisplay = calendarDateDisplay;
    this.calendarNextButton = calendarNextButton;
    this.calendarPrevButton = calendarPrevButton;
    this.calendarToday = calendarToday;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCustomCalendarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, so the
    // caller must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCustomCalendarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_custom_calendar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCustomCalendarMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the labelled break leaves behind the id that
    // failed. With calendarNextButton absent, calendarClose and calendarDateDisplay are found, id
    // is R.id.calendarNextButton, and the last two lookups are skipped.
    missingId: {
      id = R.id.calendarClose;
      TextView calendarClose = ViewBindings.findChildViewById(rootView, id);
      if (calendarClose == null) {
        break missingId;
      }

      id = R.id.calendarDateDisplay;
      TextView calendarDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateDisplay == null) {
        break missingId;
      }

      id = R.id.calendarNextButton;
      LinearLayout calendarNextButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarNextButton == null) {
        break missingId;
      }

      id = R.id.calendarPrevButton;
      LinearLayout calendarPrevButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarPrevButton == null) {
        break missingId;
      }

      id = R.id.calendarToday;
      TextView calendarToday = ViewBindings.findChildViewById(rootView, id);
      if (calendarToday == null) {
        break missingId;
      }

      return new ComponentCustomCalendarMenuBinding((LinearLayout) rootView, calendarClose,
          calendarDateDisplay, calendarNextButton, calendarPrevButton, calendarToday);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the exception text names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
