/*
 * Wraps the fragment_type_recycler_view_child_top layout as a bare RelativeLayout root with no
 * child views bound by id. inflate builds the tree, attaches it if asked, and lets bind cast the
 * root.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.torvavan.R;

public final class FragmentTypeRecyclerViewChildTopBinding {
  private final RelativeLayout rootView;

  private FragmentTypeRecyclerViewChildTopBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentTypeRecyclerViewChildTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTypeRecyclerViewChildTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_type_recycler_view_child_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTypeRecyclerViewChildTopBinding bind(View rootView) {
    // This null check is the only guard before the cast; a root of another type throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTypeRecyclerViewChildTopBinding((RelativeLayout) rootView);
  }
}
