/*
 * Binds the fragment_type_view_pager_parent_match_soccer layout, whose root is a CoordinatorLayout
 * that must contain a view with id appBarLayout. inflate builds the tree and passes its root to
 * bind. bind finds the app bar, then casts the root and stores it twice. The private rootView
 * behind getRoot and the public coordinatorLayout are the same object.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTypeViewPagerParentMatchSoccerBinding {
  public final AppBarLayout appBarLayout;

  /**
   * The same view as the private rootView, exposed publicly under this name.
   */
  public final CoordinatorLayout coordinatorLayout;

  private final CoordinatorLayout rootView;

  private FragmentTypeViewPagerParentMatchSoccerBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentTypeViewPagerParentMatchSoccerBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTypeViewPagerParentMatchSoccerBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's CoordinatorLayout root; attaching
    // happens by hand, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_type_view_pager_parent_match_soccer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTypeViewPagerParentMatchSoccerBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Reached only after the app bar is found; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      return new FragmentTypeViewPagerParentMatchSoccerBinding((CoordinatorLayout) rootView,
          appBarLayout, coordinatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
