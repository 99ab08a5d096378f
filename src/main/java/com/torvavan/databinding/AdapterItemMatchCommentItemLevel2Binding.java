/*
 * Binds the adapter_item_match_comment_item_level2 layout to a LinearLayout root and four
 * TextViews. inflate creates the tree from that layout and passes its root to bind. bind finds
 * textView1 through textView4 by id and either returns a binding with all four set or throws
 * naming the first one absent. Because the constructor is private, no instance can exist with a
 * missing view.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class AdapterItemMatchCommentItemLevel2Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private AdapterItemMatchCommentItemLevel2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the root typed as LinearLayout. getRoot returns the same object as a plain View.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMatchCommentItemLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating unattached lets it supply layout params. The root is added
   * afterwards only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static AdapterItemMatchCommentItemLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_match_comment_item_level2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go textView1, textView2, textView3, textView4. With the first two present and
   * textView3 absent, the block is left with id equal to R.id.textView3.
   */
  @NonNull
  public static AdapterItemMatchCommentItemLevel2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new AdapterItemMatchCommentItemLevel2Binding((LinearLayout) rootView, textView1,
          textView2, textView3, textView4);
    }
    // Only a break reaches here. The message carries the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
