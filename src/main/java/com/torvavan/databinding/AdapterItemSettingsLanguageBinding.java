/*
 * Binds the adapter_item_settings_language layout: a LinearLayoutCompat root with an
 * AppCompatImageView and an AppCompatTextView. Inflate runs bind, which looks up checkedImageView
 * and then languageTextView. Bind stops at the first view that is absent and throws with that ID's
 * resource name; otherwise it casts the root and builds the binding.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemSettingsLanguageBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Found by R.id.checkedImageView. The cast in bind throws ClassCastException if the layout puts
   * that ID on a view that is not an AppCompatImageView.
   */
  public final AppCompatImageView checkedImageView;

  public final AppCompatTextView languageTextView;

  private AdapterItemSettingsLanguageBinding(LinearLayoutCompat rootView,
      AppCompatImageView checkedImageView, AppCompatTextView languageTextView) {
    this.rootView = rootView;
    this.checkedImageView = checkedImageView;
    this.languageTextView = languageTextView;
  }

  public static AdapterItemSettingsLanguageBinding bind(View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.checkedImageView;
      AppCompatImageView checkedImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkedImageView == null) {
        break missingId;
      }

      // This is reached only after checkedImageView was found. If both views are missing, only
      // checkedImageView's ID is reported, because the block is left at the first failure.
      id = R.id.languageTextView;
      AppCompatTextView languageTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      return new AdapterItemSettingsLanguageBinding((LinearLayoutCompat) rootView, checkedImageView,
          languageTextView);
    }
    // getResourceName turns the numeric ID into its resource name, so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterItemSettingsLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static AdapterItemSettingsLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_settings_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public LinearLayoutCompat getRootView() {
    return rootView;
  }
}
