/*
 * Holds the three text views of a LinearLayout row and builds itself either by inflating the row's
 * layout or by binding an existing view. Both inflate overloads end in bind, which looks up each
 * child by id and throws when one is absent, so a binding is only created with every field
 * non-null.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.torvavan.R;

public final class AdapterItemStageTopScorersTitleBinding {
  private final LinearLayout rootView;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  private AdapterItemStageTopScorersTitleBinding(LinearLayout rootView, TextView textView1,
      TextView textView2, TextView textView3) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterItemStageTopScorersTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemStageTopScorersTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always gets the row root and
    // not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_stage_top_scorers_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemStageTopScorersTitleBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before checking, so breaking out of the labelled block leaves the
    // id of the first missing view for the error message.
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast expects the bound view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AdapterItemStageTopScorersTitleBinding((LinearLayout) rootView, textView1,
          textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
