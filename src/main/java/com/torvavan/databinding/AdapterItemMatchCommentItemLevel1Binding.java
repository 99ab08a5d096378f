/*
 * Binds the adapter_item_match_comment_item_level1 layout to typed references: two ImageViews,
 * arrowImageView and teamIcon, and three TextViews under a LinearLayout root. inflate builds the
 * tree and hands its root to bind, which finds each view by id and throws on the first one
 * missing. Only bind reaches the private constructor, so every field of a returned binding is
 * non-null.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class AdapterItemMatchCommentItemLevel1Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ImageView teamIcon;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private AdapterItemMatchCommentItemLevel1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull ImageView teamIcon, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.teamIcon = teamIcon;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same root as getRoot but typed as LinearLayout, which avoids a cast at call sites.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMatchCommentItemLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added by hand, so the binding always wraps the
   * inflated root, never parent. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static AdapterItemMatchCommentItemLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_match_comment_item_level1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run arrowImageView, teamIcon, then textView1 to textView3, and the first null stops
   * the search. Example: if teamIcon is missing, id stays R.id.teamIcon and the text views are
   * never looked up.
   */
  @NonNull
  public static AdapterItemMatchCommentItemLevel1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.teamIcon;
      ImageView teamIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teamIcon == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException here
      // rather than reporting a missing id.
      return new AdapterItemMatchCommentItemLevel1Binding((LinearLayout) rootView, arrowImageView,
          teamIcon, textView1, textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
