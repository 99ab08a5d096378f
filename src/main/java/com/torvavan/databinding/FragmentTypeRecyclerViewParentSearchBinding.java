/*
 * Binds the fragment_type_recycler_view_parent_search layout: a RelativeLayout root that must
 * contain a view with id appBarLayout. bind finds that view, then casts the root. It stores the
 * same root object in both the private rootView_, behind getRoot, and the public rootView, so
 * callers can reach it either way.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTypeRecyclerViewParentSearchBinding {
  public final AppBarLayout appBarLayout;

  /**
   * Refers to the same view as rootView; this is the one getRoot returns.
   */
  private final RelativeLayout rootView_;

  public final RelativeLayout rootView;

  private FragmentTypeRecyclerViewParentSearchBinding(RelativeLayout rootView_,
      AppBarLayout appBarLayout, RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.rootView = rootView;
  }

  public RelativeLayout getRoot() {
    return rootView_;
  }

  public static FragmentTypeRecyclerViewParentSearchBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTypeRecyclerViewParentSearchBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout root, not the parent; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_type_recycler_view_parent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTypeRecyclerViewParentSearchBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // Only one view is required here; if it is absent, the error below names appBarLayout before
      // any cast of the root is tried.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      return new FragmentTypeRecyclerViewParentSearchBinding((RelativeLayout) rootView, appBarLayout,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
