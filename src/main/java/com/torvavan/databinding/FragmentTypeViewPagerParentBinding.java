/*
 * Binds the fragment_type_view_pager_parent layout, whose RelativeLayout root must hold a view
 * with id appBarLayout. The two inflate overloads build the tree and both end in bind. bind finds
 * the app bar, then stores the same root both as the private rootView_, returned by getRoot, and
 * as the public rootView.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTypeViewPagerParentBinding {
  public final AppBarLayout appBarLayout;

  /**
   * Same object as the public rootView; getRoot reads this field.
   */
  private final RelativeLayout rootView_;

  public final RelativeLayout rootView;

  private FragmentTypeViewPagerParentBinding(RelativeLayout rootView_,
      AppBarLayout appBarLayout, RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.rootView = rootView;
  }

  public RelativeLayout getRoot() {
    return rootView_;
  }

  public static FragmentTypeViewPagerParentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTypeViewPagerParentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params, because attaching is left to the lines
    // below; this keeps root as the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_type_view_pager_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTypeViewPagerParentBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Cast only after the app bar is found, so a missing app bar is reported first and a wrong
      // root type then throws ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      return new FragmentTypeViewPagerParentBinding((RelativeLayout) rootView, appBarLayout, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
