/*
 * Gives typed access to the adapter_item_menu_type3 layout, whose LinearLayout root holds a pin
 * image and two text views. inflate builds the tree and hands it to bind. bind resolves the three
 * children in order and either returns a fully populated instance or throws, naming the first id
 * it could not find.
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

public final class AdapterItemMenuType3Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pinImageView;

  @NonNull
  public final CustomNameTextView textView1;

  @NonNull
  public final TextView textView2;

  private AdapterItemMenuType3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView pinImageView, @NonNull CustomNameTextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.pinImageView = pinImageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMenuType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMenuType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is attached only on request; with
    // attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.adapter_item_menu_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMenuType3Binding bind(@NonNull View rootView) {
    int id;
    // Order is pinImageView, textView1, textView2. If pinImageView is missing, the other two are
    // never searched and the error names pinImageView.
    missingId: {
      id = R.id.pinImageView;
      ImageView pinImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinImageView == null) {
        break missingId;
      }

      id = R.id.textView1;
      // The cast requires this view to be a CustomNameTextView or subclass; any other type throws
      // ClassCastException instead of the missing-view error.
      CustomNameTextView textView1 = (CustomNameTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a non-LinearLayout root shows up as
      // ClassCastException at this point.
      return new AdapterItemMenuType3Binding((LinearLayout) rootView, pinImageView, textView1,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
