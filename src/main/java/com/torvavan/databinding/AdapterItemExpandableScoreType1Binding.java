/*
 * Holds direct references to the views of one inflated adapter_item_expandable_score_type1 layout:
 * two ImageViews and three TextViews under a LinearLayout root. Both inflate overloads end in
 * bind, which resolves every view by ID and either returns a fully populated instance or throws,
 * so a half-built binding never exists. Callers read the public final fields instead of searching
 * the view tree again.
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

public final class AdapterItemExpandableScoreType1Binding {
  /**
   * Private and only read through getRoot; bind passes in the same View it received, cast to
   * LinearLayout.
   */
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

  /**
   * Private, so the only way to get an instance is bind, which has already checked that each
   * argument is non-null.
   */
  private AdapterItemExpandableScoreType1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull ImageView teamIcon,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.teamIcon = teamIcon;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemExpandableScoreType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemExpandableScoreType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added separately, because inflating with attach
    // true returns the parent rather than the new root that bind needs; parent still supplies
    // layout params. attachToParent true requires a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.adapter_item_expandable_score_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order and stops at the first null result from findChildViewById. The root must
   * be a LinearLayout, or the cast on return throws ClassCastException.
   */
  @NonNull
  public static AdapterItemExpandableScoreType1Binding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it holds the ID that came back null; if
    // teamIcon is absent, id is R.id.teamIcon when control reaches the message below.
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

      return new AdapterItemExpandableScoreType1Binding((LinearLayout) rootView, arrowImageView,
          teamIcon, textView1, textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
