/*
 * Binds a layout whose root is itself a single ImageView, so no child lookup is needed, and the
 * stored root and stageImageView are the same object.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavan.R;

public final class ComponentIconStageBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView stageImageView;

  private ComponentIconStageBinding(@NonNull ImageView rootView,
      @NonNull ImageView stageImageView) {
    this.rootView = rootView;
    this.stageImageView = stageImageView;
  }

  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentIconStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentIconStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since parent.addView is called on it directly.
    View root = inflater.inflate(R.layout.component_icon_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentIconStageBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here
    // explicitly. A root that is not an ImageView fails with ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView stageImageView = (ImageView) rootView;

    return new ComponentIconStageBinding((ImageView) rootView, stageImageView);
  }
}
