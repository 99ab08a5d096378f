/*
 * Binds the fragment_type_recycler_view_child_search layout: a RelativeLayout root holding a
 * LinearLayout with id searchView and a view with id separator. bind casts the root first and then
 * looks up the two ids in that order. It stores the root twice, as the private rootView_ behind
 * getRoot and as the public rootView, so the two always refer to the same view.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTypeRecyclerViewChildSearchBinding {
  /**
   * Backs getRoot; it is the same object as the public rootView.
   */
  private final RelativeLayout rootView_;

  public final RelativeLayout rootView;

  public final LinearLayout searchView;

  public final View separator;

  private FragmentTypeRecyclerViewChildSearchBinding(RelativeLayout rootView_,
      RelativeLayout rootView, LinearLayout searchView,
      View separator) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.searchView = searchView;
    this.separator = separator;
  }

  public RelativeLayout getRoot() {
    return rootView_;
  }

  public static FragmentTypeRecyclerViewChildSearchBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTypeRecyclerViewChildSearchBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_type_recycler_view_child_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTypeRecyclerViewChildSearchBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // even when both children exist.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is typed as plain View, so a view of any class with this id is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new FragmentTypeRecyclerViewChildSearchBinding(rootView1, rootView1, searchView,
          separator);
    }
    // id holds whichever of searchView or separator was looked up last, which is the one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
