/*
 * Binds the adapter_item_stage_additional_info layout, a LinearLayout root with one required
 * TextView. Both inflate overloads end in bind, which finds textView1 under the root and returns
 * the binding. If textView1 is absent, bind throws, naming its ID.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemStageAdditionalInfoBinding {
  private final LinearLayout rootView;

  public final TextView textView1;

  private AdapterItemStageAdditionalInfoBinding(LinearLayout rootView,
      TextView textView1) {
    this.rootView = rootView;
    this.textView1 = textView1;
  }

  public static AdapterItemStageAdditionalInfoBinding bind(View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.textView1;
      // The cast to TextView happens before the null test. A null result casts without error and
      // is caught by the check below.
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new AdapterItemStageAdditionalInfoBinding((LinearLayout) rootView, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterItemStageAdditionalInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static AdapterItemStageAdditionalInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_stage_additional_info, parent, false);
    // The root is added to parent only after inflation with attachToRoot false. This way bind
    // always receives the layout's own root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LinearLayout getRootView() {
    return rootView;
  }
}
