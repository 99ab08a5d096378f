/*
 * Gives typed access to two plain View children of a LinearLayout root from
 * R.layout.activity_component_progress. inflate builds the layout, optionally attaches it to a
 * parent, and delegates to bind, which looks up the left child and then the right one and throws
 * if either is absent.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityComponentProgressBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomMenuProgressLeft;

  @NonNull
  public final View bottomMenuProgressRight;

  /**
   * Private, so instances only come from bind, with both views present.
   */
  private ActivityComponentProgressBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomMenuProgressLeft, @NonNull View bottomMenuProgressRight) {
    this.rootView = rootView;
    this.bottomMenuProgressLeft = bottomMenuProgressLeft;
    this.bottomMenuProgressRight = bottomMenuProgressRight;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComponentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComponentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root, not parent; bind then casts that root
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_component_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComponentProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Children are typed as plain View, so a view of any class with this id is accepted; only
      // absence fails.
      id = R.id.bottomMenuProgressLeft;
      View bottomMenuProgressLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuProgressLeft == null) {
        break missingId;
      }

      id = R.id.bottomMenuProgressRight;
      View bottomMenuProgressRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuProgressRight == null) {
        break missingId;
      }

      return new ActivityComponentProgressBinding((LinearLayout) rootView,
          bottomMenuProgressLeft, bottomMenuProgressRight);
    }
    // id is whichever of the two lookups returned null, checking left first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
