/*
 * Wraps a layout whose root is a single TextView, exposing it both as errorText and through
 * getTypedRoot; inflate builds the view and hands it to bind.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavan.R;

public final class AdapterItemImageNotAvailableBinding {
  private final TextView rootView;

  public final TextView errorText;

  private AdapterItemImageNotAvailableBinding(TextView rootView,
      TextView errorText) {
    this.rootView = rootView;
    this.errorText = errorText;
  }

  public View getRoot() {
    return getTypedRoot();
  }

  public TextView getTypedRoot() {
    return rootView;
  }

  public static AdapterItemImageNotAvailableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemImageNotAvailableBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; addView
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_image_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemImageNotAvailableBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as errorText; a root that is not a TextView fails here with a
    // ClassCastException.
    TextView errorText = (TextView) rootView;

    return new AdapterItemImageNotAvailableBinding((TextView) rootView, errorText);
  }
}
