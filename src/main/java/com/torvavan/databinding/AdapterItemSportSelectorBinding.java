/*
 * Binds the adapter_item_sport_selector layout: a LinearLayout root holding an ImageView and a
 * TextView. Inflate hands its root to bind, which checks imageView1 and then textView1. Bind
 * either builds the binding or throws, naming the first absent ID.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemSportSelectorBinding {
  private final LinearLayout rootView;

  public final ImageView imageView1;

  public final TextView textView1;

  private AdapterItemSportSelectorBinding(LinearLayout rootView,
      ImageView imageView1, TextView textView1) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
  }

  public static AdapterItemSportSelectorBinding bind(View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.imageView1;
      // Lookup order decides which ID is reported. With both views absent, the message names
      // imageView1 and textView1 is never searched.
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Both children have been found by this point. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new AdapterItemSportSelectorBinding((LinearLayout) rootView, imageView1, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterItemSportSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static AdapterItemSportSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_sport_selector, parent, false);
    // Passing attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LinearLayout getRootView() {
    return rootView;
  }
}
