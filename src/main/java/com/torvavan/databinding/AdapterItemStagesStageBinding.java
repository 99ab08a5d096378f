/*
 * Binds one stage row laid out in a LinearLayout: a nested stage-icon binding, date, star and
 * reorder layouts, a progress bar, three text views and a top view, plus a standing text and an
 * inner RecyclerView that may be absent. inflate inflates the layout unattached, optionally adds
 * it to the parent, then calls bind. bind looks up the children in a fixed order, stops at the
 * first required one that is missing, and throws with that view's resource name.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.torvavan.R;

public final class AdapterItemStagesStageBinding {
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the included icon view, not the raw view.
   */
  public final ComponentIconStageBinding componentIconStage;

  public final LinearLayout dateLayout;

  public final ProgressBar progressBar;

  public final LinearLayout stageReorderLayout;

  public final ImageView stageStarImage;

  public final LinearLayout stageStarLayout;

  /**
   * Null when the bound view has no child with this id; bind does not require it.
   */
  @Nullable
  public final TextView standingText;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final View viewTop;

  /**
   * Null when the bound view has no child with this id; like standingText it is optional.
   */
  @Nullable
  public final RecyclerView wrapRecyclerView;

  private AdapterItemStagesStageBinding(LinearLayout rootView,
      ComponentIconStageBinding componentIconStage, LinearLayout dateLayout,
      ProgressBar progressBar, LinearLayout stageReorderLayout, ImageView stageStarImage,
      LinearLayout stageStarLayout, TextView standingText, TextView textView1, TextView textView2,
      TextView textView3, View viewTop, RecyclerView wrapRecyclerView) {
    this.rootView = rootView;
    this.componentIconStage = componentIconStage;
    this.dateLayout = dateLayout;
    this.progressBar = progressBar;
    this.stageReorderLayout = stageReorderLayout;
    this.stageStarImage = stageStarImage;
    this.stageStarLayout = stageStarLayout;
    this.standingText = standingText;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.viewTop = viewTop;
    this.wrapRecyclerView = wrapRecyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterItemStagesStageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemStagesStageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true; adding after inflation means bind
    // receives the row root itself.
    View root = inflater.inflate(R.layout.adapter_item_stages_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemStagesStageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.componentIconStage;
      View componentIconStage = ViewBindings.findChildViewById(rootView, id);
      if (componentIconStage == null) {
        break missingId;
      }
      // The found view is passed to ComponentIconStageBinding.bind, and only the resulting binding
      // is kept in the field.
      ComponentIconStageBinding binding_componentIconStage = ComponentIconStageBinding.bind(componentIconStage);

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stageReorderLayout;
      LinearLayout stageReorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageReorderLayout == null) {
        break missingId;
      }

      id = R.id.stageStarImage;
      ImageView stageStarImage = ViewBindings.findChildViewById(rootView, id);
      if (stageStarImage == null) {
        break missingId;
      }

      id = R.id.stageStarLayout;
      LinearLayout stageStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageStarLayout == null) {
        break missingId;
      }

      // Optional lookup: id is not updated and null is not checked, so a missing standingText
      // neither breaks out nor appears in the error message.
      TextView standingText = ViewBindings.findChildViewById(rootView, R.id.standingText);

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Optional in the same way as standingText, so it may be null in the built binding.
      RecyclerView wrapRecyclerView = ViewBindings.findChildViewById(rootView,
          R.id.wrapRecyclerView);

      // The cast expects the bound view to be a LinearLayout, matching the rootView field type.
      return new AdapterItemStagesStageBinding((LinearLayout) rootView, binding_componentIconStage,
          dateLayout, progressBar, stageReorderLayout, stageStarImage, stageStarLayout,
          standingText, textView1, textView2, textView3, viewTop, wrapRecyclerView);
    }
    // Reached only through a break, with id holding the first missing required view;
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
