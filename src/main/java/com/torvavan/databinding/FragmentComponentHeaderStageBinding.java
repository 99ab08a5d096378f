/*
 * Binds the fragment_component_header_stage layout: a LinearLayout root holding one required
 * TextView, stageHeaderTextView1. Both inflate overloads go through bind. bind finds that TextView
 * among the root's descendants and stores it with the root, or throws a NullPointerException
 * naming its id when it is absent.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentComponentHeaderStageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stageHeaderTextView1;

  private FragmentComponentHeaderStageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stageHeaderTextView1) {
    this.rootView = rootView;
    this.stageHeaderTextView1 = stageHeaderTextView1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentHeaderStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentHeaderStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root and not parent. Attaching, when
    // requested, is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_component_header_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentHeaderStageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.stageHeaderTextView1;
      // A view with this id that is not a TextView causes a ClassCastException instead of the
      // missing-view message.
      TextView stageHeaderTextView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stageHeaderTextView1 == null) {
        break missingId;
      }

      // This is reached only when the TextView was found. The cast of rootView to LinearLayout
      // here is the last point where bind can fail.
      return new FragmentComponentHeaderStageBinding((LinearLayout) rootView,
          stageHeaderTextView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
