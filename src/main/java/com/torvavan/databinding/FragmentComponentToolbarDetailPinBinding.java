/*
 * Binds a detail toolbar layout with a LinearLayout root by resolving a pin icon, a navigation
 * icon, a title container and two title text views. inflate creates the view tree and passes it to
 * bind. bind checks the five children in declaration order and stops at the first missing one with
 * a NullPointerException naming it, so a returned binding always holds all five views.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentComponentToolbarDetailPinBinding {
  private final LinearLayout rootView;

  public final ImageView pinImageView;

  public final ImageView toolbarNavigationIcon;

  public final LinearLayout toolbarTitle;

  public final TextView toolbarTitleBottom;

  public final TextView toolbarTitleTop;

  private FragmentComponentToolbarDetailPinBinding(LinearLayout rootView,
      ImageView pinImageView, ImageView toolbarNavigationIcon,
      LinearLayout toolbarTitle, TextView toolbarTitleBottom,
      TextView toolbarTitleTop) {
    this.rootView = rootView;
    this.pinImageView = pinImageView;
    this.toolbarNavigationIcon = toolbarNavigationIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleBottom = toolbarTitleBottom;
    this.toolbarTitleTop = toolbarTitleTop;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentComponentToolbarDetailPinBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root unattached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentComponentToolbarDetailPinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. That is left to addView below, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_component_toolbar_detail_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentComponentToolbarDetailPinBinding bind(View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.pinImageView;
      ImageView pinImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinImageView == null) {
        break missingId;
      }

      id = R.id.toolbarNavigationIcon;
      ImageView toolbarNavigationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavigationIcon == null) {
        break missingId;
      }

      // The id is written before each lookup so that a null result leaves the matching id behind.
      // For example, a layout without toolbarTitle gets past the pin and navigation lookups and
      // exits here with id set to R.id.toolbarTitle.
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

      // The LinearLayout cast on the root is reached only after every child has been found.
      return new FragmentComponentToolbarDetailPinBinding((LinearLayout) rootView, pinImageView,
          toolbarNavigationIcon, toolbarTitle, toolbarTitleBottom, toolbarTitleTop);
    }
    // getResourceName converts the leftover id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
