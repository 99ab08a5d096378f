/*
 * Binds adapter_item_news_small_first, a LinearLayout root holding a divider, a headline
 * AppCompatTextView and an included small-content row. bind checks the three children in order and
 * hands the row's container to AdapterItemNewsSmallContentBinding.bind. A successful call
 * therefore yields this binding plus a complete nested one reachable through small.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemNewsSmallFirstBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView newsHeadLines;

  @NonNull
  public final AdapterItemNewsSmallContentBinding small;

  private AdapterItemNewsSmallFirstBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView newsHeadLines, @NonNull AdapterItemNewsSmallContentBinding small) {
    this.rootView = rootView;
    this.divider = divider;
    this.newsHeadLines = newsHeadLines;
    this.small = small;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNewsSmallFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNewsSmallFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params shape the root, but adding it to the parent is a separate step
    // that runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_news_small_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNewsSmallFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // divider is stored as an untyped View, so any view class with this id satisfies the lookup;
      // only its absence fails.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.newsHeadLines;
      // The headline must be an AppCompatTextView or subclass, or the cast throws
      // ClassCastException before small is searched.
      AppCompatTextView newsHeadLines = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (newsHeadLines == null) {
        break missingId;
      }

      id = R.id.small;
      View small = ViewBindings.findChildViewById(rootView, id);
      if (small == null) {
        break missingId;
      }
      // The nested bind checks the row's four children itself. If one is missing, its
      // NullPointerException names that inner id and leaves this method without reaching the
      // handler below.
      AdapterItemNewsSmallContentBinding binding_small =
          AdapterItemNewsSmallContentBinding.bind(small);

      return new AdapterItemNewsSmallFirstBinding((LinearLayout) rootView, divider, newsHeadLines,
          binding_small);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
