/*
 * Binds the fragment_type_view_pager_parent_scores layout: a RelativeLayout root that must contain
 * a view with id appBarLayout. inflate builds the tree and passes the root to bind. bind finds the
 * app bar, casts the root, and stores that one object as both the private rootView_, returned by
 * getRoot, and the public rootView.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTypeViewPagerParentScoresBinding {
  public final AppBarLayout appBarLayout;

  /**
   * Holds the same view as rootView; getRoot returns this field.
   */
  private final RelativeLayout rootView_;

  public final RelativeLayout rootView;

  private FragmentTypeViewPagerParentScoresBinding(RelativeLayout rootView_,
      AppBarLayout appBarLayout, RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.rootView = rootView;
  }

  public RelativeLayout getRoot() {
    return rootView_;
  }

  public static FragmentTypeViewPagerParentScoresBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTypeViewPagerParentScoresBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root rather than the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_type_view_pager_parent_scores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTypeViewPagerParentScoresBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // The only required child; if it is missing, the error names appBarLayout and the root cast
      // is never reached.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      return new FragmentTypeViewPagerParentScoresBinding((RelativeLayout) rootView, appBarLayout,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
