/*
 * Binds a LinearLayout with one required text view, textView1; inflate builds the view tree and
 * bind finds the child and wraps both in the binding.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvavan.R;

public final class AdapterItemMatchInfoTennisInfoHeaderBinding {
  private final LinearLayout rootView;

  public final TextView textView1;

  private AdapterItemMatchInfoTennisInfoHeaderBinding(LinearLayout rootView,
      TextView textView1) {
    this.rootView = rootView;
    this.textView1 = textView1;
  }

  public View getRoot() {
    return getTypedRoot();
  }

  public LinearLayout getTypedRoot() {
    return rootView;
  }

  public static AdapterItemMatchInfoTennisInfoHeaderBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static AdapterItemMatchInfoTennisInfoHeaderBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent; addView attaches it only on request.
    View root = inflater.inflate(R.layout.adapter_item_match_info_tennis_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemMatchInfoTennisInfoHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new AdapterItemMatchInfoTennisInfoHeaderBinding((LinearLayout) rootView, textView1);
    }
    // Only reachable when textView1 is absent, and the thrown message carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
