/*
 * Binds the fragment_type_recycler_view_parent layout, whose RelativeLayout root must contain a
 * view with id appBarLayout. inflate builds the tree and passes its root to bind. bind finds the
 * app bar, then places the same root in both the private rootView_, returned by getRoot, and the
 * public rootView field.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTypeRecyclerViewParentBinding {
  public final AppBarLayout appBarLayout;

  /**
   * Same object as rootView; kept as the field getRoot returns.
   */
  private final RelativeLayout rootView_;

  public final RelativeLayout rootView;

  private FragmentTypeRecyclerViewParentBinding(RelativeLayout rootView_,
      AppBarLayout appBarLayout, RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.rootView = rootView;
  }

  public RelativeLayout getRoot() {
    return rootView_;
  }

  public static FragmentTypeRecyclerViewParentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTypeRecyclerViewParentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the value bind works on;
    // attaching is done by hand when the flag is set.
    View root = inflater.inflate(R.layout.fragment_type_recycler_view_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTypeRecyclerViewParentBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // The one required lookup; if it fails, the error names appBarLayout and the root is never
      // cast.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      return new FragmentTypeRecyclerViewParentBinding((RelativeLayout) rootView, appBarLayout,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
