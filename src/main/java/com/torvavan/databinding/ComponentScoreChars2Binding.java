/*
 * Binds a LinearLayout root with two TextViews and also exposes the root under a second field,
 * scoreChars2. Both inflate overloads funnel into bind. bind looks up the two children and throws
 * NullPointerException with the resource name of the first one missing.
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

public final class ComponentScoreChars2Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extraScoreTextView;

  @NonNull
  public final TextView mainScoreTextView;

  /**
   * This is the same object as the root returned by getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout scoreChars2;

  private ComponentScoreChars2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView extraScoreTextView, @NonNull TextView mainScoreTextView,
      @NonNull LinearLayout scoreChars2) {
    this.rootView = rootView;
    this.extraScoreTextView = extraScoreTextView;
    this.mainScoreTextView = mainScoreTextView;
    this.scoreChars2 = scoreChars2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScoreChars2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScoreChars2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_score_chars_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScoreChars2Binding bind(@NonNull View rootView) {
    int id;
    // id outlives the labelled block, so when a lookup yields null the code after it knows which
    // id failed. For example, a missing extraScoreTextView breaks at once with id set to
    // R.id.extraScoreTextView.
    missingId: {
      id = R.id.extraScoreTextView;
      TextView extraScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraScoreTextView == null) {
        break missingId;
      }

      id = R.id.mainScoreTextView;
      TextView mainScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainScoreTextView == null) {
        break missingId;
      }

      // No lookup is made here; the root itself fills this field. It can therefore never be the
      // reported missing id, and a root that is not a LinearLayout throws ClassCastException.
      LinearLayout scoreChars2 = (LinearLayout) rootView;

      return new ComponentScoreChars2Binding((LinearLayout) rootView, extraScoreTextView,
          mainScoreTextView, scoreChars2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
