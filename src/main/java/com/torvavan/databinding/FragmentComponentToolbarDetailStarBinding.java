/*
 * Binds a detail toolbar layout with a LinearLayout root and eight required children: bell and
 * star icons, a favourites container, the Toolbar, the navigation icon, and a title block made of
 * a container and two text views. inflate creates the tree and always ends in bind, and bind may
 * also take an already inflated root. The lookups run in a fixed order, and the first missing view
 * stops binding with a NullPointerException, so a partial binding is never returned.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentComponentToolbarDetailStarBinding {
  private final LinearLayout rootView;

  public final ImageView bellImageView;

  public final LinearLayout favouriteViews;

  public final ImageView starImageView;

  public final Toolbar toolbar;

  public final ImageView toolbarNavigationIcon;

  public final LinearLayout toolbarTitle;

  public final TextView toolbarTitleBottom;

  public final TextView toolbarTitleTop;

  private FragmentComponentToolbarDetailStarBinding(LinearLayout rootView,
      ImageView bellImageView, LinearLayout favouriteViews,
      ImageView starImageView, Toolbar toolbar,
      ImageView toolbarNavigationIcon, LinearLayout toolbarTitle,
      TextView toolbarTitleBottom, TextView toolbarTitleTop) {
    this.rootView = rootView;
    this.bellImageView = bellImageView;
    this.favouriteViews = favouriteViews;
    this.starImageView = starImageView;
    this.toolbar = toolbar;
    this.toolbarNavigationIcon = toolbarNavigationIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleBottom = toolbarTitleBottom;
    this.toolbarTitleTop = toolbarTitleTop;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentComponentToolbarDetailStarBinding inflate(
      LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  public static FragmentComponentToolbarDetailStarBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the layout root here. The addView below does any attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_component_toolbar_detail_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentComponentToolbarDetailStarBinding bind(View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Storing the id ahead of each lookup is what lets the exit path name the missing view. If
      // only the star icon were absent, the bell and favouriteViews lookups would pass, and the
      // block would exit with id equal to R.id.starImageView.
      id = R.id.bellImageView;
      ImageView bellImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bellImageView == null) {
        break missingId;
      }

      id = R.id.favouriteViews;
      LinearLayout favouriteViews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (favouriteViews == null) {
        break missingId;
      }

      id = R.id.starImageView;
      ImageView starImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view with this id must be an androidx.appcompat Toolbar or a subclass of it, or this
      // cast throws a ClassCastException.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarNavigationIcon;
      ImageView toolbarNavigationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavigationIcon == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      LinearLayout toolbarTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitleBottom;
      TextView toolbarTitleBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleBottom == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTop;
      TextView toolbarTitleTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight children have been found.
      return new FragmentComponentToolbarDetailStarBinding((LinearLayout) rootView, bellImageView,
          favouriteViews, starImageView, toolbar, toolbarNavigationIcon, toolbarTitle,
          toolbarTitleBottom, toolbarTitleTop);
    }
    // Maps the id of the failed lookup to its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
