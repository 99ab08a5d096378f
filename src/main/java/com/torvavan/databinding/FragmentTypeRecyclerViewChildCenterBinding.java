/*
 * Wraps the fragment_type_recycler_view_child_center layout, whose RelativeLayout root is the only
 * view kept; no child is looked up by id. inflate builds the tree, attaches it if asked, and
 * passes the root to bind.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.torvavan.R;

public final class FragmentTypeRecyclerViewChildCenterBinding {
  private final RelativeLayout rootView;

  private FragmentTypeRecyclerViewChildCenterBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentTypeRecyclerViewChildCenterBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTypeRecyclerViewChildCenterBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_type_recycler_view_child_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTypeRecyclerViewChildCenterBinding bind(View rootView) {
    // With no child lookups, this null check is bind's only guard. A non-null root of another type
    // fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTypeRecyclerViewChildCenterBinding((RelativeLayout) rootView);
  }
}
