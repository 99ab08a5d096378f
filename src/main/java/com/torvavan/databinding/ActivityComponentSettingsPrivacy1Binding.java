/*
 * Wraps the activity_component_settings_privacy_1 layout, whose root is a LinearLayout, and
 * exposes a TextView and a nested LinearLayout from it. inflate builds the view tree and hands its
 * root to bind. bind looks up both ids and either returns the filled instance or throws, naming
 * the first id it could not find.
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

public final class ActivityComponentSettingsPrivacy1Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacySettingsAgree;

  @NonNull
  public final LinearLayout privacySettingsSetPrivacy;

  private ActivityComponentSettingsPrivacy1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView privacySettingsAgree, @NonNull LinearLayout privacySettingsSetPrivacy) {
    this.rootView = rootView;
    this.privacySettingsAgree = privacySettingsAgree;
    this.privacySettingsSetPrivacy = privacySettingsSetPrivacy;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComponentSettingsPrivacy1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComponentSettingsPrivacy1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. The root is added to it
    // below when attachToParent is true, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_component_settings_privacy_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComponentSettingsPrivacy1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // privacySettingsAgree is checked first, so if both views are absent the exception names
    // R.id.privacySettingsAgree.
    missingId: {
      id = R.id.privacySettingsAgree;
      TextView privacySettingsAgree = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsAgree == null) {
        break missingId;
      }

      id = R.id.privacySettingsSetPrivacy;
      LinearLayout privacySettingsSetPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsSetPrivacy == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException when the given
      // root is not a LinearLayout.
      return new ActivityComponentSettingsPrivacy1Binding((LinearLayout) rootView,
          privacySettingsAgree, privacySettingsSetPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
