/*
 * Binds the adapter_item_menu_type2 layout, whose LinearLayout root holds an image view, a
 * CustomNameTextView and a plain TextView. Construction flows from inflate into bind. bind checks
 * the three children in a fixed order and builds the object only once all are found, so a returned
 * instance never holds a null view.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavan.R;
import com.torvavan.ui.view.CustomNameTextView;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemMenuType2Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final CustomNameTextView textView1;

  @NonNull
  public final TextView textView2;

  private AdapterItemMenuType2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull CustomNameTextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMenuType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMenuType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params but stays detached. It is added to the parent only
    // when attachToParent is true, and that path calls addView on parent, so parent must be
    // non-null there.
    View root = inflater.inflate(R.layout.adapter_item_menu_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMenuType2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run imageView1, then textView1, then textView2, and each overwrites id first.
    // Example: if only textView2 is absent, the first two succeed, the third breaks, and the
    // exception carries textView2's resource name.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      // The found view must be a CustomNameTextView or subclass. A different class with this id
      // throws ClassCastException rather than the missing-view error.
      CustomNameTextView textView1 = (CustomNameTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new AdapterItemMenuType2Binding((LinearLayout) rootView, imageView1, textView1,
          textView2);
    }
    // getResourceName turns the numeric id into its full resource name, which becomes the only
    // detail in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
