/*
 * Binds the fragment_component_recycler_view layout, whose root is itself a RecyclerView. bind
 * performs no id lookup: it casts the root and stores it twice. getRoot and the recyclerView field
 * therefore return the same object.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;

public final class FragmentComponentRecyclerViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentComponentRecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_component_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentRecyclerViewBinding bind(@NonNull View rootView) {
    // The casts below accept null. Without this check, a null root would produce a binding that
    // holds null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException. This binding has no missing-id
    // path.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentComponentRecyclerViewBinding((RecyclerView) rootView, recyclerView);
  }
}
