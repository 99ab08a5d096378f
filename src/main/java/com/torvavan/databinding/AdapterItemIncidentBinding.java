/*
 * Wraps a layout made of one ImageView that is both the root and imageView1; the one-argument
 * inflate delegates to the three-argument one, which inflates and then calls bind.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvavan.R;

public final class AdapterItemIncidentBinding {
  private final ImageView rootView;

  public final ImageView imageView1;

  private AdapterItemIncidentBinding(ImageView rootView, ImageView imageView1) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
  }

  public View getRoot() {
    return getTypedRoot();
  }

  public ImageView getTypedRoot() {
    return rootView;
  }

  public static AdapterItemIncidentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemIncidentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the ImageView itself; addView attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.adapter_item_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemIncidentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, since imageView1 is the root cast to ImageView.
    ImageView imageView1 = (ImageView) rootView;

    return new AdapterItemIncidentBinding((ImageView) rootView, imageView1);
  }
}
