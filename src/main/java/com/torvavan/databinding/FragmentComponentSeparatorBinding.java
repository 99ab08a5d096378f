/*
 * Binds the fragment_component_separator layout, which exposes only its root View. inflate creates
 * the layout and passes the root to bind, which checks it for null and wraps it. There are no
 * child fields and no cast, so any view type is accepted as the root.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavan.R;

public final class FragmentComponentSeparatorBinding {
  @NonNull
  private final View rootView;

  private FragmentComponentSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own view. It is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_component_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentSeparatorBinding bind(@NonNull View rootView) {
    // The constructor does no checking, so without this test a null root would be stored as is.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentComponentSeparatorBinding(rootView);
  }
}
