/*
 * Wraps a header item layout in typed fields, including a nested binding for an included stage
 * icon layout; inflate builds the tree and hands the root to bind, which resolves every child by
 * id or throws.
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

public final class AdapterItemStagesTeamHeaderBinding {
  private final LinearLayout rootView;

  public final ImageView imageView2;

  public final ComponentIconStageBinding stageComponent;

  public final TextView textView1;

  private AdapterItemStagesTeamHeaderBinding(LinearLayout rootView,
      ImageView imageView2, ComponentIconStageBinding stageComponent,
      TextView textView1) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.stageComponent = stageComponent;
    this.textView1 = textView1;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterItemStagesTeamHeaderBinding inflate(LayoutInflater inflater) {
    // Without a parent the root is inflated detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  public static AdapterItemStagesTeamHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_stages_team_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemStagesTeamHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The included layout is found as a plain View and only its null check happens here; its own
      // children are resolved by ComponentIconStageBinding.bind, which runs before textView1 is
      // looked up.
      id = R.id.stageComponent;
      View stageComponent = ViewBindings.findChildViewById(rootView, id);
      if (stageComponent == null) {
        break missingId;
      }
      ComponentIconStageBinding binding_stageComponent = ComponentIconStageBinding.bind(stageComponent);

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Both the root cast and the child casts above throw ClassCastException, not the
      // missing-view error, when a view exists with a different type.
      return new AdapterItemStagesTeamHeaderBinding((LinearLayout) rootView, imageView2,
          binding_stageComponent, textView1);
    }
    // Only reached through a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
