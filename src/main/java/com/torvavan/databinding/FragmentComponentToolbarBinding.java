/*
 * Binds a toolbar layout with a LinearLayout root by looking up nine child views: five ImageViews,
 * a Toolbar, a title LinearLayout and two title TextViews. inflate builds the tree and always
 * finishes in bind, and bind may also be called on an existing root. The lookups run in a fixed
 * order, and the first one that fails aborts the whole binding, so a caller gets either every view
 * or an exception.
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

public final class FragmentComponentToolbarBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to LinearLayout, so a root of another
   * type throws a ClassCastException when the binding is built.
   */
  private final LinearLayout rootView;

  public final ImageView arrowImageView;

  public final ImageView doneImageView;

  public final ImageView editImageView;

  public final ImageView searchImageView;

  public final Toolbar toolbar;

  public final ImageView toolbarNavigationIcon;

  public final LinearLayout toolbarTitle;

  public final TextView toolbarTitleBottom;

  public final TextView toolbarTitleTop;

  private FragmentComponentToolbarBinding(LinearLayout rootView,
      ImageView arrowImageView, ImageView doneImageView,
      ImageView editImageView, ImageView searchImageView,
      Toolbar toolbar, ImageView toolbarNavigationIcon,
      LinearLayout toolbarTitle, TextView toolbarTitleBottom,
      TextView toolbarTitleTop) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.doneImageView = doneImageView;
    this.editImageView = editImageView;
    this.searchImageView = searchImageView;
    this.toolbar = toolbar;
    this.toolbarNavigationIcon = toolbarNavigationIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleBottom = toolbarTitleBottom;
    this.toolbarTitleTop = toolbarTitleTop;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentComponentToolbarBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  public static FragmentComponentToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflater returns the layout root
    // itself. The manual addView afterwards requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_component_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentComponentToolbarBinding bind(View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so when a lookup returns null, this variable
      // names exactly that view. For example, if the done icon were absent, id would hold
      // R.id.doneImageView, and the arrow view already found would be discarded.
      id = R.id.arrowImageView;
      ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.doneImageView;
      ImageView doneImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (doneImageView == null) {
        break missingId;
      }

      id = R.id.editImageView;
      ImageView editImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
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

      // The root is cast only after all nine lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentComponentToolbarBinding((LinearLayout) rootView, arrowImageView,
          doneImageView, editImageView, searchImageView, toolbar, toolbarNavigationIcon,
          toolbarTitle, toolbarTitleBottom, toolbarTitleTop);
    }
    // Resolves the stored numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
