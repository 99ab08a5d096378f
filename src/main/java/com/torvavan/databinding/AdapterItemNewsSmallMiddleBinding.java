/*
 * Binds adapter_item_news_small_middle, a LinearLayout root holding a divider and an included
 * small-content row. It shares the nested row binding with the first and last variants. inflate
 * builds the tree, and bind checks divider before small, then builds the nested binding and
 * finally this object.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemNewsSmallMiddleBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AdapterItemNewsSmallContentBinding small;

  private AdapterItemNewsSmallMiddleBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AdapterItemNewsSmallContentBinding small) {
    this.rootView = rootView;
    this.divider = divider;
    this.small = small;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNewsSmallMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNewsSmallMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params during inflation; addView runs only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_news_small_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNewsSmallMiddleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // divider is a plain View, so any view class carrying this id is accepted; a missing divider
      // stops the search before small is looked up.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.small;
      View small = ViewBindings.findChildViewById(rootView, id);
      if (small == null) {
        break missingId;
      }
      // The nested binding validates the row's own children; its exception bypasses this method's
      // handler and reports the inner id, not small.
      AdapterItemNewsSmallContentBinding binding_small =
          AdapterItemNewsSmallContentBinding.bind(small);

      // rootView must be a LinearLayout here, and the same check applies to the small container
      // inside the nested bind.
      return new AdapterItemNewsSmallMiddleBinding((LinearLayout) rootView, divider, binding_small);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
