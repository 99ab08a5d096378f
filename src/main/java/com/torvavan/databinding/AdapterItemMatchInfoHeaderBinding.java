/*
 * Binds a LinearLayout whose one required child is textView1; inflate produces the view and bind
 * locates the child, throwing if it is absent.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvavan.R;

public final class AdapterItemMatchInfoHeaderBinding {
  private final LinearLayout rootView;

  public final TextView textView1;

  private AdapterItemMatchInfoHeaderBinding(LinearLayout rootView,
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

  public static AdapterItemMatchInfoHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemMatchInfoHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root; addView afterwards attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_match_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemMatchInfoHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textView1;
      // The lookup searches below the root rather than matching the root itself.
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new AdapterItemMatchInfoHeaderBinding((LinearLayout) rootView, textView1);
    }
    // With only one lookup, reaching here always means textView1 was not found, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
