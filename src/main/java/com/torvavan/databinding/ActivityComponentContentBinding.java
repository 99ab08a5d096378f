/*
 * Typed holder for the views of the activity_component_content layout: inflate creates the layout,
 * and bind looks up each required child by id, wraps the progress and menu children in their own
 * bindings, and keeps the root, which doubles as the container. Callers reach views through the
 * final fields and the root through getRoot.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityComponentContentBinding {
  /**
   * Root of the inflated layout, returned by getRoot and also exposed as container.
   */
  private final RelativeLayout rootView;

  public final ActivityComponentProgressBinding bottomMenuProgress;

  public final View bottomMenuShadow;

  public final RelativeLayout container;

  public final FragmentContainerView fragmentLayout;

  public final ComponentCustomBottomMenuBinding menu;

  private ActivityComponentContentBinding(RelativeLayout rootView,
      ActivityComponentProgressBinding bottomMenuProgress,
      View bottomMenuShadow, RelativeLayout container,
      FragmentContainerView fragmentLayout,
      ComponentCustomBottomMenuBinding menu) {
    this.rootView = rootView;
    this.bottomMenuProgress = bottomMenuProgress;
    this.bottomMenuShadow = bottomMenuShadow;
    this.container = container;
    this.fragmentLayout = fragmentLayout;
    this.menu = menu;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityComponentContentBinding inflate(LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityComponentContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back rather than the parent; when
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_component_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityComponentContentBinding bind(View rootView) {
    // Any missing required view breaks out to the error below, with its id.
    int id;
    missingId: {
      // Lookups run in order and stop at the first missing view, so only that one is reported.
      id = R.id.bottomMenuProgress;
      View bottomMenuProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuProgress == null) {
        break missingId;
      }
      ActivityComponentProgressBinding bindingBottomMenuProgress = ActivityComponentProgressBinding.bind(bottomMenuProgress);

      id = R.id.bottomMenuShadow;
      View bottomMenuShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuShadow == null) {
        break missingId;
      }

      // The root serves as container; the cast throws ClassCastException if the layout root is not
      // a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.fragmentLayout;
      FragmentContainerView fragmentLayout = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.menu;
      View menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }
      ComponentCustomBottomMenuBinding bindingMenu = ComponentCustomBottomMenuBinding.bind(menu);

      return new ActivityComponentContentBinding((RelativeLayout) rootView,
          bindingBottomMenuProgress, bottomMenuShadow, container, fragmentLayout, bindingMenu);
    }
    // id still holds the last id tried, so a missing fragmentLayout, for example, gives a message
    // naming that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
