/*
 * Binds a LinearLayout with two text views: inflate creates it from its layout resource,
 * optionally attaches it, and passes it to bind, which resolves textView1 and textView2 in that
 * order. bind fails on the first absent child rather than leaving a field null.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvavan.R;

public final class AdapterItemMatchInfoTennisInfoContentBinding {
  private final LinearLayout rootView;

  public final TextView textView1;

  public final TextView textView2;

  private AdapterItemMatchInfoTennisInfoContentBinding(LinearLayout rootView,
      TextView textView1, TextView textView2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  public View getRoot() {
    return getTypedRoot();
  }

  public LinearLayout getTypedRoot() {
    return rootView;
  }

  public static AdapterItemMatchInfoTennisInfoContentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemMatchInfoTennisInfoContentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; addView below does the attaching,
    // so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.adapter_item_match_info_tennis_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemMatchInfoTennisInfoContentBinding bind(View rootView) {
    // id records the lookup in progress, and the error path reads it to name the missing view.
    int id;
    missingId: {
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new AdapterItemMatchInfoTennisInfoContentBinding((LinearLayout) rootView, textView1,
          textView2);
    }
    // If both children are absent, the break after textView1 fires first, so only textView1 is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
