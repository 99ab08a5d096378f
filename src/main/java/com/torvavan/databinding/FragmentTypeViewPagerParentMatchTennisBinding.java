/*
 * Binds the fragment_type_view_pager_parent_match_tennis layout, whose root is a CoordinatorLayout
 * that must contain a view with id appBarLayout. The inflate overloads build the tree and pass its
 * root to bind. bind finds the app bar and casts the root, then stores it both in the private
 * rootView, returned by getRoot, and in the public coordinatorLayout field.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTypeViewPagerParentMatchTennisBinding {
  public final AppBarLayout appBarLayout;

  /**
   * Refers to the same view as the private rootView; it is public so callers can reach the root
   * directly.
   */
  public final CoordinatorLayout coordinatorLayout;

  private final CoordinatorLayout rootView;

  private FragmentTypeViewPagerParentMatchTennisBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentTypeViewPagerParentMatchTennisBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTypeViewPagerParentMatchTennisBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view for bind; the parent is
    // added to by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_type_view_pager_parent_match_tennis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTypeViewPagerParentMatchTennisBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Cast after the lookup, so a missing app bar is reported before a wrong root type could
      // throw ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      return new FragmentTypeViewPagerParentMatchTennisBinding((CoordinatorLayout) rootView,
          appBarLayout, coordinatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
