/*
 * Wraps the activity_component_settings_refresh_intrval layout, rooted in a RelativeLayout, and
 * exposes a SwitchCompat, an AppCompatSeekBar, two TextViews and the nested binding of an included
 * toolbar. inflate creates the tree and hands its root to bind. bind looks up the five ids in
 * order and either returns a complete instance or throws, naming the first id it could not find.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityComponentSettingsRefreshIntrvalBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat autoRefreshSwitch;

  @NonNull
  public final AppCompatSeekBar intervalSeekBar;

  @NonNull
  public final TextView refreshIntervalTitle;

  @NonNull
  public final TextView refreshIntervalValue;

  /**
   * Holds the binding that FragmentComponentToolbarBinding.bind produces from the view found under
   * R.id.toolbarLayout.
   */
  @NonNull
  public final FragmentComponentToolbarBinding toolbarLayout;

  private ActivityComponentSettingsRefreshIntrvalBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat autoRefreshSwitch, @NonNull AppCompatSeekBar intervalSeekBar,
      @NonNull TextView refreshIntervalTitle, @NonNull TextView refreshIntervalValue,
      @NonNull FragmentComponentToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.autoRefreshSwitch = autoRefreshSwitch;
    this.intervalSeekBar = intervalSeekBar;
    this.refreshIntervalTitle = refreshIntervalTitle;
    this.refreshIntervalValue = refreshIntervalValue;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComponentSettingsRefreshIntrvalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComponentSettingsRefreshIntrvalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent is used only for layout
    // parameters. The addView below attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_component_settings_refresh_intrval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so a bind failure leaves the new root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityComponentSettingsRefreshIntrvalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Example: if autoRefreshSwitch is found but intervalSeekBar is not, the break runs with id
    // equal to R.id.intervalSeekBar, the remaining three lookups are skipped, and that name goes
    // into the message.
    missingId: {
      id = R.id.autoRefreshSwitch;
      SwitchCompat autoRefreshSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoRefreshSwitch == null) {
        break missingId;
      }

      id = R.id.intervalSeekBar;
      AppCompatSeekBar intervalSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (intervalSeekBar == null) {
        break missingId;
      }

      id = R.id.refreshIntervalTitle;
      TextView refreshIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (refreshIntervalTitle == null) {
        break missingId;
      }

      id = R.id.refreshIntervalValue;
      TextView refreshIntervalValue = ViewBindings.findChildViewById(rootView, id);
      if (refreshIntervalValue == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      FragmentComponentToolbarBinding binding_toolbarLayout = FragmentComponentToolbarBinding.bind(toolbarLayout);

      // The cast fails with ClassCastException when the supplied root is not a RelativeLayout.
      return new ActivityComponentSettingsRefreshIntrvalBinding((RelativeLayout) rootView,
          autoRefreshSwitch, intervalSeekBar, refreshIntervalTitle, refreshIntervalValue,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
