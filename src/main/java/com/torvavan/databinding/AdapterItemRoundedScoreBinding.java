/*
 * Wraps the adapter_item_rounded_score layout, whose root is a single TextView. Inflate feeds
 * bind, which null-checks the root and casts it once for each field.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavan.R;

public final class AdapterItemRoundedScoreBinding {
  private final TextView rootView;

  /**
   * This is the same object as rootView. The root TextView itself is the view callers write to,
   * since no child lookup is made.
   */
  public final TextView textView1;

  private AdapterItemRoundedScoreBinding(TextView rootView, TextView textView1) {
    this.rootView = rootView;
    this.textView1 = textView1;
  }

  public static AdapterItemRoundedScoreBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    TextView textView1 = (TextView) rootView;

    return new AdapterItemRoundedScoreBinding((TextView) rootView, textView1);
  }

  public static AdapterItemRoundedScoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static AdapterItemRoundedScoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_rounded_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public TextView getRootView() {
    return rootView;
  }
}
