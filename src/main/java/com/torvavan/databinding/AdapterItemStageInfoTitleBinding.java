/*
 * View binding for a stage info title row, made of a LinearLayout root and one required TextView.
 * inflate creates the layout, attaches it if asked, and passes its root to bind. bind looks the
 * child up by id and throws, naming the resource, when it is absent.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.torvavan.R;

public final class AdapterItemStageInfoTitleBinding {
  private final LinearLayout rootView;

  public final TextView textView1;

  private AdapterItemStageInfoTitleBinding(LinearLayout rootView, TextView textView1) {
    this.rootView = rootView;
    this.textView1 = textView1;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterItemStageInfoTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemStageInfoTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false so that bind receives the layout's own root rather than
    // the parent; attaching is done separately through addView.
    View root = inflater.inflate(R.layout.adapter_item_stage_info_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemStageInfoTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new AdapterItemStageInfoTitleBinding((LinearLayout) rootView, textView1);
    }
    // Reached only when the lookup failed, and id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
