/*
 * Binds the fragment_custom_stage_draw_v2 layout, giving typed access to a LinearLayout bar and
 * two separate TabLayouts under a RelativeLayout root. Both inflate methods end in bind, which
 * looks up the three children by id in declaration order. The first one it cannot find ends the
 * lookup with a NullPointerException naming that id, so a returned instance has every field set.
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

import com.google.android.material.tabs.TabLayout;
import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCustomStageDrawV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout1;

  @NonNull
  public final TabLayout tabLayout2;

  private FragmentCustomStageDrawV2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appBarLayout, @NonNull TabLayout tabLayout1,
      @NonNull TabLayout tabLayout2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomStageDrawV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomStageDrawV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params; the
    // addView below attaches it and throws a NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_custom_stage_draw_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomStageDrawV2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      LinearLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // tabLayout1 and tabLayout2 have separate ids and both must be present; a missing tabLayout1
      // is reported before tabLayout2 is looked up.
      id = R.id.tabLayout1;
      TabLayout tabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.tabLayout2;
      TabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another top view type fails here with
      // a ClassCastException.
      return new FragmentCustomStageDrawV2Binding((RelativeLayout) rootView, appBarLayout,
          tabLayout1, tabLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
