/*
 * Binds a LinearLayout with two text views found by id; inflate creates the layout and defers to
 * bind, which checks textView1 then textView2 and stops at the first absent one.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvavan.R;

public final class AdapterItemMatchInfoContentBinding {
  private final LinearLayout rootView;

  public final TextView textView1;

  public final TextView textView2;

  private AdapterItemMatchInfoContentBinding(LinearLayout rootView,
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

  public static AdapterItemMatchInfoContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemMatchInfoContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout parameters, while the
    // returned view stays the layout root; attachToParent true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.adapter_item_match_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemMatchInfoContentBinding bind(View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and falls into the exception below.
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

      return new AdapterItemMatchInfoContentBinding((LinearLayout) rootView, textView1, textView2);
    }
    // For example, if textView1 is found but textView2 is not, id still equals R.id.textView2 and
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
