/*
 * Wraps the inflated adapter_item_null layout, whose root must be a RelativeLayout and which
 * exposes no child views. Both inflate overloads end in bind, which only null-checks the root,
 * casts it and stores it.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.torvavan.R;

public final class AdapterItemNullBinding {
  private final RelativeLayout rootView;

  private AdapterItemNullBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  public static AdapterItemNullBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterItemNullBinding((RelativeLayout) rootView);
  }

  public static AdapterItemNullBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static AdapterItemNullBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout params.
    // Attaching is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public RelativeLayout getRootView() {
    return rootView;
  }
}
