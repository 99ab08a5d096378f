/*
 * Wraps the activity_component_settings_privacy_2 layout, rooted in a RelativeLayout, and exposes
 * two SwitchCompat widgets, three TextViews and the binding of an included toolbar layout. inflate
 * creates the view tree and passes its root to bind. bind resolves the six ids in declaration
 * order and wraps the toolbar view in FragmentComponentToolbarBinding. It then returns an instance
 * whose final fields never change, while any missing id ends bind with a NullPointerException
 * naming that id.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityComponentSettingsPrivacy2Binding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat privacySettingsAds;

  @NonNull
  public final TextView privacySettingsAdsContent;

  @NonNull
  public final TextView privacySettingsAgree;

  @NonNull
  public final SwitchCompat privacySettingsAnalytics;

  @NonNull
  public final TextView privacySettingsAnalyticsContent;

  /**
   * Stores the nested binding for the included toolbar rather than the raw view, so the toolbar's
   * children are reached through that object.
   */
  @NonNull
  public final FragmentComponentToolbarBinding toolbarLayout;

  /**
   * Only bind calls this, after it has found every argument non-null.
   */
  private ActivityComponentSettingsPrivacy2Binding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat privacySettingsAds, @NonNull TextView privacySettingsAdsContent,
      @NonNull TextView privacySettingsAgree, @NonNull SwitchCompat privacySettingsAnalytics,
      @NonNull TextView privacySettingsAnalyticsContent,
      @NonNull FragmentComponentToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.privacySettingsAds = privacySettingsAds;
    this.privacySettingsAdsContent = privacySettingsAdsContent;
    this.privacySettingsAgree = privacySettingsAgree;
    this.privacySettingsAnalytics = privacySettingsAnalytics;
    this.privacySettingsAnalyticsContent = privacySettingsAnalyticsContent;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComponentSettingsPrivacy2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComponentSettingsPrivacy2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, so parent only shapes layout parameters. The explicit
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_component_settings_privacy_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComponentSettingsPrivacy2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null in the order below ends the search. For example, with only
    // privacySettingsAnalytics missing, the three earlier lookups succeed, the break leaves id at
    // R.id.privacySettingsAnalytics, and the toolbar is never looked up.
    missingId: {
      id = R.id.privacySettingsAds;
      SwitchCompat privacySettingsAds = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsAds == null) {
        break missingId;
      }

      id = R.id.privacySettingsAdsContent;
      TextView privacySettingsAdsContent = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsAdsContent == null) {
        break missingId;
      }

      id = R.id.privacySettingsAgree;
      TextView privacySettingsAgree = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsAgree == null) {
        break missingId;
      }

      id = R.id.privacySettingsAnalytics;
      SwitchCompat privacySettingsAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsAnalytics == null) {
        break missingId;
      }

      id = R.id.privacySettingsAnalyticsContent;
      TextView privacySettingsAnalyticsContent = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsAnalyticsContent == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view.
      FragmentComponentToolbarBinding binding_toolbarLayout = FragmentComponentToolbarBinding.bind(toolbarLayout);

      return new ActivityComponentSettingsPrivacy2Binding((RelativeLayout) rootView,
          privacySettingsAds, privacySettingsAdsContent, privacySettingsAgree,
          privacySettingsAnalytics, privacySettingsAnalyticsContent, binding_toolbarLayout);
    }
    // Resolves the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
