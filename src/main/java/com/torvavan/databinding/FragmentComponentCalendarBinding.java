/*
 * Binds a layout whose root is a CustomCalendarView and exposes it both as getRoot() and as
 * customCalendarView, which are the same instance. Nothing is looked up by id.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavan.R;
import com.torvavan.ui.view.CustomCalendarView;

public final class FragmentComponentCalendarBinding {
  @NonNull
  private final CustomCalendarView rootView;

  @NonNull
  public final CustomCalendarView customCalendarView;

  private FragmentComponentCalendarBinding(@NonNull CustomCalendarView rootView,
      @NonNull CustomCalendarView customCalendarView) {
    this.rootView = rootView;
    this.customCalendarView = customCalendarView;
  }

  @NonNull
  public CustomCalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent.addView that runs only when attachToParent is
    // true is the single place it joins parent. That path requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_component_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentCalendarBinding bind(@NonNull View rootView) {
    // This check is kept at run time because @NonNull alone does not stop nulls. A root of another
    // class fails at the CustomCalendarView cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomCalendarView customCalendarView = (CustomCalendarView) rootView;

    return new FragmentComponentCalendarBinding((CustomCalendarView) rootView, customCalendarView);
  }
}
