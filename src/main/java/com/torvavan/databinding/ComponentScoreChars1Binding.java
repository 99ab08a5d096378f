/*
 * Binds a LinearLayout root holding two TextViews, extraScoreTextView and mainScoreTextView. Every
 * inflate path goes through bind. bind either returns a binding with both views found or throws,
 * so a partly filled binding is never returned.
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

public final class ComponentScoreChars1Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extraScoreTextView;

  @NonNull
  public final TextView mainScoreTextView;

  private ComponentScoreChars1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView extraScoreTextView, @NonNull TextView mainScoreTextView) {
    this.rootView = rootView;
    this.extraScoreTextView = extraScoreTextView;
    this.mainScoreTextView = mainScoreTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScoreChars1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScoreChars1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without attaching it.
    // Attachment, if asked for, is the addView just below.
    View root = inflater.inflate(R.layout.component_score_chars_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScoreChars1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If only mainScoreTextView is missing, the first lookup succeeds,
    // id becomes R.id.mainScoreTextView, and the break sends control to the throw with that id.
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

      // The root cast happens last, after both children are found.
      return new ComponentScoreChars1Binding((LinearLayout) rootView, extraScoreTextView,
          mainScoreTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
