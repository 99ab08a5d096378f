/*
 * Wraps the divider layout so callers reach its one view through a typed field; both inflate
 * overloads build the view and pass it to bind, which also accepts a view inflated elsewhere.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavan.R;

public final class AdapterItemDividerPrimaryBinding {
  private final View rootView;

  public final View divider;

  private AdapterItemDividerPrimaryBinding(View rootView, View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  public View getRoot() {
    return rootView;
  }

  public static AdapterItemDividerPrimaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemDividerPrimaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_divider_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemDividerPrimaryBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child views to look up, so divider and the root are the same object.
    View divider = rootView;

    return new AdapterItemDividerPrimaryBinding((View) rootView, divider);
  }
}
