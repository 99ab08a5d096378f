/*
 * Wraps an inflated state layout whose LinearLayout root holds a TextView, giving typed access to
 * both. Callers either inflate the layout, which always ends in bind, or pass an existing root to
 * bind directly. bind resolves the child once, and the fields then stay fixed for the life of the
 * object.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentComponentStateTopBinding {
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, because bind casts the root view itself instead of
   * searching for a child.
   */
  public final LinearLayout stateLayout;

  public final TextView stateTextView;

  private FragmentComponentStateTopBinding(LinearLayout rootView,
      LinearLayout stateLayout, TextView stateTextView) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.stateTextView = stateTextView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentComponentStateTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentComponentStateTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root rather than the parent.
    // The addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_component_state_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentComponentStateTopBinding bind(View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      LinearLayout stateLayout = (LinearLayout) rootView;

      id = R.id.stateTextView;
      TextView stateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      return new FragmentComponentStateTopBinding((LinearLayout) rootView, stateLayout,
          stateTextView);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
