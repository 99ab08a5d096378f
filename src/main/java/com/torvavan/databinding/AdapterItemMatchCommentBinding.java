/*
 * Wraps a LinearLayout row holding an image and two text views, each found by id beneath the root.
 * inflate creates the row and calls bind, and bind can also be used on an existing view. If any
 * required child is absent, bind throws a NullPointerException naming it instead of returning a
 * partial binding.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvavan.R;

public final class AdapterItemMatchCommentBinding {
  private final LinearLayout rootView;

  public final ImageView imageView1;

  public final TextView textView1;

  public final TextView textView2;

  private AdapterItemMatchCommentBinding(LinearLayout rootView,
      ImageView imageView1, TextView textView1, TextView textView2) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  public View getRoot() {
    return getTypedRoot();
  }

  public LinearLayout getTypedRoot() {
    return rootView;
  }

  public static AdapterItemMatchCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemMatchCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_match_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemMatchCommentBinding bind(View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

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

      // The LinearLayout cast happens only after every child was found, so a root of another type
      // raises ClassCastException rather than the missing-view error.
      return new AdapterItemMatchCommentBinding((LinearLayout) rootView, imageView1, textView1,
          textView2);
    }
    // getResourceName gives the full "package:id/name" form; for example, a missing textView2
    // yields a message ending in ":id/textView2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
