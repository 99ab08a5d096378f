/*
 * Binds a scores toolbar layout with a LinearLayout root. It resolves a Toolbar, two FrameLayout
 * slots for a calendar picker and a search box, a navigation icon, and a title container with two
 * text views. inflate creates the view tree and hands it to bind, which fetches the seven children
 * in a fixed order. bind throws a NullPointerException naming the first missing child, so callers
 * receive either a complete binding or none.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentComponentToolbarScoresBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  /**
   * Only the FrameLayout container is bound; its content has no field in this binding.
   */
  public final FrameLayout toolbarCalendarPicker;

  public final ImageView toolbarNavigationIcon;

  public final FrameLayout toolbarSearch;

  public final LinearLayout toolbarTitle;

  public final TextView toolbarTitleBottom;

  public final TextView toolbarTitleTop;

  private FragmentComponentToolbarScoresBinding(LinearLayout rootView,
      Toolbar toolbar, FrameLayout toolbarCalendarPicker,
      ImageView toolbarNavigationIcon, FrameLayout toolbarSearch,
      LinearLayout toolbarTitle, TextView toolbarTitleBottom,
      TextView toolbarTitleTop) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarCalendarPicker = toolbarCalendarPicker;
    this.toolbarNavigationIcon = toolbarNavigationIcon;
    this.toolbarSearch = toolbarSearch;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleBottom = toolbarTitleBottom;
    this.toolbarTitleTop = toolbarTitleTop;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentComponentToolbarScoresBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static FragmentComponentToolbarScoresBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that the root is returned. When attachToParent
    // is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_component_toolbar_scores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentComponentToolbarScoresBinding bind(View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id always holds the view currently being looked up. For example, if toolbarSearch is
      // missing, the first three lookups pass and the block exits with id equal to
      // R.id.toolbarSearch.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarCalendarPicker;
      FrameLayout toolbarCalendarPicker = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCalendarPicker == null) {
        break missingId;
      }

      id = R.id.toolbarNavigationIcon;
      ImageView toolbarNavigationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavigationIcon == null) {
        break missingId;
      }

      id = R.id.toolbarSearch;
      FrameLayout toolbarSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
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

      // The root is cast only after all seven children are present, so a wrong root type shows up
      // only once every child has been found.
      return new FragmentComponentToolbarScoresBinding((LinearLayout) rootView, toolbar,
          toolbarCalendarPicker, toolbarNavigationIcon, toolbarSearch, toolbarTitle,
          toolbarTitleBottom, toolbarTitleTop);
    }
    // Converts the id of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
