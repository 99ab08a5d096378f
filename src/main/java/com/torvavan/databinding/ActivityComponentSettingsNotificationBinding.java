/*
 * Inflates or wraps the activity_component_settings_notification layout and holds typed references
 * to its views: seven SwitchCompat widgets, six LinearLayout rows, a plain View, and two nested
 * bindings for included layouts. inflate creates the view tree and passes its root to bind, and
 * bind can also be called directly on an existing tree. bind resolves every id in a fixed order
 * and either returns a fully filled instance or throws. Every field is final, so an instance never
 * changes after bind builds it, and getRoot returns the same root that bind was given.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityComponentSettingsNotificationBinding {
  /**
   * The root is private and reached only through getRoot; it is the object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat notificationGlobal;

  @NonNull
  public final LinearLayout notificationMatchResult;

  @NonNull
  public final LinearLayout notificationMatchStart;

  @NonNull
  public final LinearLayout notificationPeriodEnd;

  @NonNull
  public final LinearLayout notificationPeriodStart;

  @NonNull
  public final LinearLayout notificationRedCards;

  @NonNull
  public final LinearLayout notificationScoreChanges;

  /**
   * Holds the binding built from the included view found under R.id.recyclerView, not the view
   * itself, so that layout's children are reached through this object's fields.
   */
  @NonNull
  public final FragmentComponentRecyclerViewBinding recyclerView;

  @NonNull
  public final View shadow;

  @NonNull
  public final SwitchCompat switchMatchPeriodEnd;

  @NonNull
  public final SwitchCompat switchMatchPeriodStart;

  @NonNull
  public final SwitchCompat switchMatchResult;

  @NonNull
  public final SwitchCompat switchMatchStart;

  @NonNull
  public final SwitchCompat switchRedCards;

  @NonNull
  public final SwitchCompat switchScoreChanges;

  /**
   * Follows the recyclerView pattern: FragmentComponentToolbarBinding.bind wraps the view found
   * under R.id.toolbarLayout, and the result is stored here.
   */
  @NonNull
  public final FragmentComponentToolbarBinding toolbarLayout;

  /**
   * Private so that instances come only from bind, which checks every view before calling it; the
   * fields are assigned as given with no further checks.
   */
  private ActivityComponentSettingsNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat notificationGlobal, @NonNull LinearLayout notificationMatchResult,
      @NonNull LinearLayout notificationMatchStart, @NonNull LinearLayout notificationPeriodEnd,
      @NonNull LinearLayout notificationPeriodStart, @NonNull LinearLayout notificationRedCards,
      @NonNull LinearLayout notificationScoreChanges,
      @NonNull FragmentComponentRecyclerViewBinding recyclerView, @NonNull View shadow,
      @NonNull SwitchCompat switchMatchPeriodEnd, @NonNull SwitchCompat switchMatchPeriodStart,
      @NonNull SwitchCompat switchMatchResult, @NonNull SwitchCompat switchMatchStart,
      @NonNull SwitchCompat switchRedCards, @NonNull SwitchCompat switchScoreChanges,
      @NonNull FragmentComponentToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.notificationGlobal = notificationGlobal;
    this.notificationMatchResult = notificationMatchResult;
    this.notificationMatchStart = notificationMatchStart;
    this.notificationPeriodEnd = notificationPeriodEnd;
    this.notificationPeriodStart = notificationPeriodStart;
    this.notificationRedCards = notificationRedCards;
    this.notificationScoreChanges = notificationScoreChanges;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
    this.switchMatchPeriodEnd = switchMatchPeriodEnd;
    this.switchMatchPeriodStart = switchMatchPeriodStart;
    this.switchMatchResult = switchMatchResult;
    this.switchMatchStart = switchMatchStart;
    this.switchRedCards = switchRedCards;
    this.switchScoreChanges = switchScoreChanges;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root gets no parent-derived
   * layout parameters and is left detached for the caller to place.
   */
  @NonNull
  public static ActivityComponentSettingsNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComponentSettingsNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only to build layout parameters;
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_component_settings_notification, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception comes after the new root
    // is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityComponentSettingsNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup below breaks out of this labeled block on the first null, which skips the
    // return, and control falls to the throw with id still set to the failing view. Example: if
    // notificationGlobal and notificationMatchResult are found but notificationMatchStart is not,
    // the break runs with id equal to R.id.notificationMatchStart, that name goes into the
    // message, and the later views are never looked up.
    missingId: {
      id = R.id.notificationGlobal;
      SwitchCompat notificationGlobal = ViewBindings.findChildViewById(rootView, id);
      if (notificationGlobal == null) {
        break missingId;
      }

      id = R.id.notificationMatchResult;
      LinearLayout notificationMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (notificationMatchResult == null) {
        break missingId;
      }

      id = R.id.notificationMatchStart;
      LinearLayout notificationMatchStart = ViewBindings.findChildViewById(rootView, id);
      if (notificationMatchStart == null) {
        break missingId;
      }

      id = R.id.notificationPeriodEnd;
      LinearLayout notificationPeriodEnd = ViewBindings.findChildViewById(rootView, id);
      if (notificationPeriodEnd == null) {
        break missingId;
      }

      id = R.id.notificationPeriodStart;
      LinearLayout notificationPeriodStart = ViewBindings.findChildViewById(rootView, id);
      if (notificationPeriodStart == null) {
        break missingId;
      }

      id = R.id.notificationRedCards;
      LinearLayout notificationRedCards = ViewBindings.findChildViewById(rootView, id);
      if (notificationRedCards == null) {
        break missingId;
      }

      id = R.id.notificationScoreChanges;
      LinearLayout notificationScoreChanges = ViewBindings.findChildViewById(rootView, id);
      if (notificationScoreChanges == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Typed as a plain View because only its binding is stored; the nested bind call runs only
      // after the null check passes.
      View recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // This binding is built before shadow and the switches are checked, so if a later id is
      // missing it is discarded along with everything else.
      FragmentComponentRecyclerViewBinding binding_recyclerView = FragmentComponentRecyclerViewBinding.bind(recyclerView);

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.switchMatchPeriodEnd;
      SwitchCompat switchMatchPeriodEnd = ViewBindings.findChildViewById(rootView, id);
      if (switchMatchPeriodEnd == null) {
        break missingId;
      }

      id = R.id.switchMatchPeriodStart;
      SwitchCompat switchMatchPeriodStart = ViewBindings.findChildViewById(rootView, id);
      if (switchMatchPeriodStart == null) {
        break missingId;
      }

      id = R.id.switchMatchResult;
      SwitchCompat switchMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (switchMatchResult == null) {
        break missingId;
      }

      id = R.id.switchMatchStart;
      SwitchCompat switchMatchStart = ViewBindings.findChildViewById(rootView, id);
      if (switchMatchStart == null) {
        break missingId;
      }

      id = R.id.switchRedCards;
      SwitchCompat switchRedCards = ViewBindings.findChildViewById(rootView, id);
      if (switchRedCards == null) {
        break missingId;
      }

      id = R.id.switchScoreChanges;
      SwitchCompat switchScoreChanges = ViewBindings.findChildViewById(rootView, id);
      if (switchScoreChanges == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      FragmentComponentToolbarBinding binding_toolbarLayout = FragmentComponentToolbarBinding.bind(toolbarLayout);

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new ActivityComponentSettingsNotificationBinding((RelativeLayout) rootView,
          notificationGlobal, notificationMatchResult, notificationMatchStart, notificationPeriodEnd,
          notificationPeriodStart, notificationRedCards, notificationScoreChanges,
          binding_recyclerView, shadow, switchMatchPeriodEnd, switchMatchPeriodStart,
          switchMatchResult, switchMatchStart, switchRedCards, switchScoreChanges,
          binding_toolbarLayout);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
