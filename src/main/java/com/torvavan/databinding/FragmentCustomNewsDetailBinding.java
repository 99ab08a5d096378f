/*
 * Binds the fragment_custom_news_detail layout, whose single required child is an AppBarLayout
 * under a RelativeLayout root. inflate passes the inflated root to bind, which finds that child or
 * throws a NullPointerException naming its id.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCustomNewsDetailBinding implements ViewBinding {
  /**
   * rootView_ backs getRoot; the public rootView field below holds the same view, because bind
   * passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout rootView;

  private FragmentCustomNewsDetailBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentCustomNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call, so the parent only lends layout params; addView below
    // attaches the root and needs a non-null parent when asked to.
    View root = inflater.inflate(R.layout.fragment_custom_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomNewsDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is cast twice to RelativeLayout, once for each of the two fields that share it;
      // any other root type fails with a ClassCastException.
      return new FragmentCustomNewsDetailBinding((RelativeLayout) rootView, appBarLayout,
          (RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
