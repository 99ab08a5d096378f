/*
 * Binds a search toolbar layout with a LinearLayout root that holds a Toolbar and a navigation
 * icon. inflate builds the tree and passes it to bind, which finds both children in order. bind
 * throws a NullPointerException naming the first missing id, so a returned binding always has both
 * views.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentComponentToolbarSearchBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final ImageView toolbarNavigationIcon;

  private FragmentComponentToolbarSearchBinding(LinearLayout rootView,
      Toolbar toolbar, ImageView toolbarNavigationIcon) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarNavigationIcon = toolbarNavigationIcon;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentComponentToolbarSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentComponentToolbarSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than attaching it. addView below attaches it and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_component_toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentComponentToolbarSearchBinding bind(View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the Toolbar was found but this icon was not, the block exits with id still equal to
      // R.id.toolbarNavigationIcon.
      id = R.id.toolbarNavigationIcon;
      ImageView toolbarNavigationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavigationIcon == null) {
        break missingId;
      }

      return new FragmentComponentToolbarSearchBinding((LinearLayout) rootView, toolbar,
          toolbarNavigationIcon);
    }
    // Resolves that leftover id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
