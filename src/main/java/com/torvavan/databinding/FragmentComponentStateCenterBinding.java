/*
 * Binds the fragment_component_state_center layout, whose LinearLayout root doubles as stateLayout
 * and contains one required TextView, stateTextView. inflate builds the layout and hands its root
 * to bind. bind needs only one id lookup and either returns the object or throws a
 * NullPointerException naming stateTextView's id.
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

public final class FragmentComponentStateCenterBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same object as rootView, so getRoot() and stateLayout are interchangeable.
   */
  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView stateTextView;

  private FragmentComponentStateCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stateLayout, @NonNull TextView stateTextView) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.stateTextView = stateTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentStateCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentStateCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_component_state_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentStateCenterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast without a lookup, so no id is stored for it. A root that is not a
      // LinearLayout throws ClassCastException before the text view is searched for.
      LinearLayout stateLayout = (LinearLayout) rootView;

      // findChildViewById searches only below rootView, so stateTextView is never the root itself.
      id = R.id.stateTextView;
      TextView stateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      return new FragmentComponentStateCenterBinding((LinearLayout) rootView, stateLayout,
          stateTextView);
    }
    // Only stateTextView can be missing, so the message always names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
