/*
 * Wraps the activity_root_view layout, whose root is a DrawerLayout, and exposes two nested
 * bindings for included layouts plus the DrawerLayout itself. inflate only builds the view tree
 * and passes its root to bind. bind finds the included views by id and builds their bindings in
 * order, content then drawer, throwing and naming the first id it cannot find.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRootViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ActivityComponentContentBinding content;

  @NonNull
  public final ActivityComponentDrawerBinding drawer;

  /**
   * Refers to the same object as rootView, so this field and getRoot() always give one instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityRootViewBinding(@NonNull DrawerLayout rootView,
      @NonNull ActivityComponentContentBinding content, @NonNull ActivityComponentDrawerBinding drawer,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.content = content;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_root_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // content is checked before drawer; if content is missing, drawer is never looked up and the
    // message names R.id.content.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ActivityComponentContentBinding binding_content = ActivityComponentContentBinding.bind(content);

      id = R.id.drawer;
      View drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }
      ActivityComponentDrawerBinding binding_drawer = ActivityComponentDrawerBinding.bind(drawer);

      // Not looked up by id but taken from the root itself, so it can never be missing; the cast
      // throws ClassCastException if the root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityRootViewBinding((DrawerLayout) rootView, binding_content, binding_drawer,
          drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
