/*
 * Wraps the activity_no_internet layout, rooted in a LinearLayout, and exposes four TextViews from
 * it. inflate builds the view tree and passes the root to bind. bind looks up the four ids one
 * after another and returns an instance holding them, or throws a NullPointerException carrying
 * the resource name of the first id it cannot find.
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

public final class ActivityNoInternetBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView internetConnectionNotAvailableText;

  @NonNull
  public final TextView internetConnectionText;

  @NonNull
  public final TextView tryAgain;

  /**
   * Private, so the only way to get an instance is bind, which checks each TextView before calling
   * it.
   */
  private ActivityNoInternetBinding(@NonNull LinearLayout rootView, @NonNull TextView appNameText,
      @NonNull TextView internetConnectionNotAvailableText,
      @NonNull TextView internetConnectionText, @NonNull TextView tryAgain) {
    this.rootView = rootView;
    this.appNameText = appNameText;
    this.internetConnectionNotAvailableText = internetConnectionNotAvailableText;
    this.internetConnectionText = internetConnectionText;
    this.tryAgain = tryAgain;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point parent only supplies layout parameters. Attaching, when requested, happens
    // through addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups stop at the first null: if appNameText is present but
    // internetConnectionNotAvailableText is absent, the message names that id, and
    // internetConnectionText and tryAgain are never searched for.
    missingId: {
      id = R.id.appNameText;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.internetConnectionNotAvailableText;
      TextView internetConnectionNotAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionNotAvailableText == null) {
        break missingId;
      }

      id = R.id.internetConnectionText;
      TextView internetConnectionText = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionText == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityNoInternetBinding((LinearLayout) rootView, appNameText,
          internetConnectionNotAvailableText, internetConnectionText, tryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
