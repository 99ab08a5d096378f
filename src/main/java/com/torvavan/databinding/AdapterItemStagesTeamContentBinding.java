/*
 * Wraps one inflated list item layout in typed view fields: inflate builds the view tree from its
 * layout resource and hands the root to bind, which finds each required child by id and builds the
 * holder only when all four are present.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemStagesTeamContentBinding {
  private final LinearLayout rootView;

  public final ImageView imageView1;

  public final ImageView teamStarImage;

  public final LinearLayout teamStarLayout;

  public final TextView textView1;

  private AdapterItemStagesTeamContentBinding(LinearLayout rootView,
      ImageView imageView1, ImageView teamStarImage,
      LinearLayout teamStarLayout, TextView textView1) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.teamStarImage = teamStarImage;
    this.teamStarLayout = teamStarLayout;
    this.textView1 = textView1;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterItemStagesTeamContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemStagesTeamContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the root view is returned instead of the parent; when
    // attachToParent is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_item_stages_team_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemStagesTeamContentBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view in this order; if teamStarImage and textView1 are both absent, the message names
    // teamStarImage.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.teamStarImage;
      ImageView teamStarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teamStarImage == null) {
        break missingId;
      }

      id = R.id.teamStarLayout;
      LinearLayout teamStarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teamStarLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new AdapterItemStagesTeamContentBinding((LinearLayout) rootView, imageView1,
          teamStarImage, teamStarLayout, textView1);
    }
    // getResourceName turns the int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
