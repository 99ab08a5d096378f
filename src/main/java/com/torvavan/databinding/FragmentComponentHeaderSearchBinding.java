/*
 * Binds the fragment_component_header_search layout, whose LinearLayout root must contain one
 * required EditText with id editText. inflate creates the layout and passes its root to bind. bind
 * looks the EditText up, then either returns an object holding both references or throws a
 * NullPointerException naming the id.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentComponentHeaderSearchBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is never null once constructed, because bind throws rather than build a binding without
   * it.
   */
  @NonNull
  public final EditText editText;

  private FragmentComponentHeaderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentHeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_component_header_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentHeaderSearchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // With only one lookup, id can only be R.id.editText when the block is left early.
    missingId: {
      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after the EditText is found. A root of another type
      // therefore throws ClassCastException here.
      return new FragmentComponentHeaderSearchBinding((LinearLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
