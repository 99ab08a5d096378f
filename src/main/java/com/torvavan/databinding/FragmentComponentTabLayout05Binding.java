/*
 * Binds a layout made of a single CustomTabLayout and exposes it both as the root and as the tabs
 * field. inflate creates the tree and hands it to bind, which rejects only a null root or a root
 * of another type.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavan.R;
import com.torvavan.ui.view.CustomTabLayout;

public final class FragmentComponentTabLayout05Binding {
  private final CustomTabLayout rootView;

  public final CustomTabLayout tabs;

  private FragmentComponentTabLayout05Binding(CustomTabLayout rootView,
      CustomTabLayout tabs) {
    this.rootView = rootView;
    this.tabs = tabs;
  }

  public CustomTabLayout getRoot() {
    return rootView;
  }

  public static FragmentComponentTabLayout05Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentComponentTabLayout05Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. When attachToParent is true, addView attaches the
    // root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_component_tab_layout_05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentComponentTabLayout05Binding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabs and rootView end up as the same object. A root that is not a CustomTabLayout throws a
    // ClassCastException.
    CustomTabLayout tabs = (CustomTabLayout) rootView;

    return new FragmentComponentTabLayout05Binding((CustomTabLayout) rootView, tabs);
  }
}
