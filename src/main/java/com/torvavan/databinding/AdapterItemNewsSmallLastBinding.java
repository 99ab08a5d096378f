/*
 * Binds adapter_item_news_small_last, whose LinearLayout root holds only the included
 * small-content row, with no divider. inflate delegates to bind, which finds the small container
 * and wraps it in its nested binding.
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

public final class AdapterItemNewsSmallLastBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdapterItemNewsSmallContentBinding small;

  private AdapterItemNewsSmallLastBinding(@NonNull LinearLayout rootView,
      @NonNull AdapterItemNewsSmallContentBinding small) {
    this.rootView = rootView;
    this.small = small;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNewsSmallLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNewsSmallLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params but is attached only when requested, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_news_small_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNewsSmallLastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There are two failure paths. If small itself is missing, this method throws naming small.
      // If small exists but lacks one of its children, the nested bind throws naming that child
      // instead.
      id = R.id.small;
      View small = ViewBindings.findChildViewById(rootView, id);
      if (small == null) {
        break missingId;
      }
      AdapterItemNewsSmallContentBinding binding_small =
          AdapterItemNewsSmallContentBinding.bind(small);

      // The root cast happens after the nested binding is built, so a non-LinearLayout root fails
      // only once the whole row has been bound.
      return new AdapterItemNewsSmallLastBinding((LinearLayout) rootView, binding_small);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
