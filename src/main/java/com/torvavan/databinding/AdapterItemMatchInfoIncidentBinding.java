/*
 * Binds a match incident row: a LinearLayout holding two images, home, away and divider score text
 * views, a plain text view and four CustomNameTextView name views. bind looks up all ten children
 * by id in declaration order. It either returns a binding holding every one of them or throws a
 * NullPointerException naming the first one it could not find. inflate builds the row from its
 * layout and hands it to the same bind, so both paths share the check.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvavan.R;
import com.torvavan.ui.view.CustomNameTextView;

public final class AdapterItemMatchInfoIncidentBinding {
  private final LinearLayout rootView;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final TextView scoreAway;

  public final TextView scoreDivider;

  public final TextView scoreHome;

  public final TextView textView1;

  /**
   * Typed as CustomNameTextView, so the layout must declare that class for this id; the lookup
   * result is assigned to this type, and a plain TextView there would fail with
   * ClassCastException.
   */
  public final CustomNameTextView textView2;

  public final CustomNameTextView textView3;

  public final CustomNameTextView textView5;

  public final CustomNameTextView textView6;

  private AdapterItemMatchInfoIncidentBinding(LinearLayout rootView,
      ImageView imageView1, ImageView imageView2, TextView scoreAway,
      TextView scoreDivider, TextView scoreHome, TextView textView1,
      CustomNameTextView textView2, CustomNameTextView textView3,
      CustomNameTextView textView5, CustomNameTextView textView6) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.scoreAway = scoreAway;
    this.scoreDivider = scoreDivider;
    this.scoreHome = scoreHome;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  public View getRoot() {
    return getTypedRoot();
  }

  public LinearLayout getTypedRoot() {
    return rootView;
  }

  public static AdapterItemMatchInfoIncidentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemMatchInfoIncidentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the row root; attaching happens only through
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_match_info_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemMatchInfoIncidentBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id pointing at the view that was
    // absent.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Score views are looked up as scoreAway, scoreDivider, scoreHome; with several absent, the
      // first of these that is missing is the one reported.
      id = R.id.scoreAway;
      TextView scoreAway = ViewBindings.findChildViewById(rootView, id);
      if (scoreAway == null) {
        break missingId;
      }

      id = R.id.scoreDivider;
      TextView scoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (scoreDivider == null) {
        break missingId;
      }

      id = R.id.scoreHome;
      TextView scoreHome = ViewBindings.findChildViewById(rootView, id);
      if (scoreHome == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      CustomNameTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      CustomNameTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      CustomNameTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      CustomNameTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all ten children exist; another root type raises
      // ClassCastException here.
      return new AdapterItemMatchInfoIncidentBinding((LinearLayout) rootView, imageView1, imageView2,
          scoreAway, scoreDivider, scoreHome, textView1, textView2, textView3, textView5, textView6);
    }
    // getResourceName returns the "package:id/name" form, so a missing textView5 produces a
    // message ending in ":id/textView5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
