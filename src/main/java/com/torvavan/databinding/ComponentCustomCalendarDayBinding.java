/*
 * Wraps the calendar-day layout, a RelativeLayout root holding two ImageViews and a TextView, and
 * exposes those views as final fields. Both inflate overloads end in bind, which can also be
 * called on its own with an existing root. bind resolves each child by id and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentCustomCalendarDayBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewMarked;

  @NonNull
  public final ImageView imageViewSelected;

  @NonNull
  public final TextView textView1;

  private ComponentCustomCalendarDayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewMarked, @NonNull ImageView imageViewSelected,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.imageViewMarked = imageViewMarked;
    this.imageViewSelected = imageViewSelected;
    this.textView1 = textView1;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCustomCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCustomCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only supplies layout params, and the addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_custom_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCustomCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break reports the first absent child. If imageViewSelected
    // is missing, the message names it and textView1 is never looked up.
    missingId: {
      id = R.id.imageViewMarked;
      ImageView imageViewMarked = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMarked == null) {
        break missingId;
      }

      id = R.id.imageViewSelected;
      ImageView imageViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelected == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a root that is not a RelativeLayout fails
      // with ClassCastException only once all three children have been found.
      return new ComponentCustomCalendarDayBinding((RelativeLayout) rootView, imageViewMarked,
          imageViewSelected, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
