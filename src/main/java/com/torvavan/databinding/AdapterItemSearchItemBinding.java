/*
 * Binds the adapter_item_search_item layout: a LinearLayout root holding an included icon-stage
 * view and a TextView. Inflate produces the root and calls bind. Bind looks each child up by ID in
 * a fixed order and wraps the included view in its own binding. It then either builds the object
 * or throws, naming the first missing ID.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemSearchItemBinding {
  private final LinearLayout rootView;

  public final ComponentIconStageBinding componentIconStage;

  public final TextView textView1;

  private AdapterItemSearchItemBinding(LinearLayout rootView,
      ComponentIconStageBinding componentIconStage, TextView textView1) {
    this.rootView = rootView;
    this.componentIconStage = componentIconStage;
    this.textView1 = textView1;
  }

  public static AdapterItemSearchItemBinding bind(View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.componentIconStage;
      View componentIconStage = ViewBindings.findChildViewById(rootView, id);
      if (componentIconStage == null) {
        break missingId;
      }
      // The nested bind runs before textView1 is looked up. Any exception from
      // ComponentScoreChars2Binding-style nested binding here, from
      // ComponentIconStageBinding.bind, propagates before textView1 is ever checked.
      ComponentIconStageBinding binding_componentIconStage = ComponentIconStageBinding.bind(componentIconStage);

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new AdapterItemSearchItemBinding((LinearLayout) rootView, binding_componentIconStage,
          textView1);
    }
    // At this point id still holds the ID whose lookup failed. For example, if only textView1 is
    // absent, it holds R.id.textView1, and that ID's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterItemSearchItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static AdapterItemSearchItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LinearLayout getRootView() {
    return rootView;
  }
}
