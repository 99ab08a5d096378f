/*
 * Binds the fragment_custom_match_h2h layout, giving typed access to a LinearLayout bar, a
 * TabLayout named switchLayout and three TabItem children under a RelativeLayout root. Both
 * inflate methods hand the inflated root to bind, which fetches each child by id in declaration
 * order. The first id that cannot be found ends the lookup with a NullPointerException naming it,
 * so a returned instance never has a null field.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCustomMatchH2hBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final TabLayout switchLayout;

  @NonNull
  public final TabItem tab1;

  @NonNull
  public final TabItem tab2;

  @NonNull
  public final TabItem tab3;

  private FragmentCustomMatchH2hBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appBarLayout, @NonNull TabLayout switchLayout, @NonNull TabItem tab1,
      @NonNull TabItem tab2, @NonNull TabItem tab3) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.switchLayout = switchLayout;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomMatchH2hBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomMatchH2hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens through addView below,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_custom_match_h2h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomMatchH2hBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      LinearLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      TabLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      // The three tab items are looked up one after another, so a layout missing both tab2 and
      // tab3 reports only tab2.
      id = R.id.tab1;
      TabItem tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TabItem tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TabItem tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top view has another type fails here
      // with a ClassCastException.
      return new FragmentCustomMatchH2hBinding((RelativeLayout) rootView, appBarLayout,
          switchLayout, tab1, tab2, tab3);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified by its id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
