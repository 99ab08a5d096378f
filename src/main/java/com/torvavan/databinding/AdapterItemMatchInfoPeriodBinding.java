/*
 * Binds a LinearLayout containing textView1, reached through either inflate overload or directly
 * through bind on an existing view; a missing child stops binding with a NullPointerException.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvavan.R;

public final class AdapterItemMatchInfoPeriodBinding {
  private final LinearLayout rootView;

  public final TextView textView1;

  private AdapterItemMatchInfoPeriodBinding(LinearLayout rootView,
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

  public static AdapterItemMatchInfoPeriodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemMatchInfoPeriodBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the method returns the layout's root view; attachment, when
    // requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_match_info_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemMatchInfoPeriodBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id already set.
    missingId: {
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException after the
      // child was found.
      return new AdapterItemMatchInfoPeriodBinding((LinearLayout) rootView, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
