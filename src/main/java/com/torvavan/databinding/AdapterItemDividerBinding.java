/*
 * Wraps the adapter_item_divider layout, whose single view serves as both root and divider.
 * inflate builds the view and passes it to bind, which accepts any View type because it never
 * casts.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavan.R;

public final class AdapterItemDividerBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  private AdapterItemDividerBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDividerBinding bind(@NonNull View rootView) {
    // Explicit null check; with no cast or lookup afterward, a null root is the only case in which
    // bind throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The divider is the root itself, so the divider field and getRoot() return the same object
    // and no id lookup can fail.
    View divider = rootView;

    return new AdapterItemDividerBinding(rootView, divider);
  }
}
