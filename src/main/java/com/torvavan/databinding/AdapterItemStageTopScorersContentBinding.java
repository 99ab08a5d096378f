/*
 * View binding for a stage top scorers row: a LinearLayout root with a nested team icon binding
 * and four required TextViews. inflate builds the layout and passes its root to bind. bind checks
 * each child in a fixed order and returns a binding only when all five are found.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.torvavan.R;

public final class AdapterItemStageTopScorersContentBinding {
  private final LinearLayout rootView;

  /**
   * Binding of the included team icon layout, built from that layout's root view during bind.
   */
  public final ComponentIconTeamBinding componentIconTeam;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  private AdapterItemStageTopScorersContentBinding(LinearLayout rootView,
      ComponentIconTeamBinding componentIconTeam, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4) {
    this.rootView = rootView;
    this.componentIconTeam = componentIconTeam;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterItemStageTopScorersContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemStageTopScorersContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so the view passed to bind is the
    // layout's root in both cases.
    View root = inflater.inflate(R.layout.adapter_item_stage_top_scorers_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemStageTopScorersContentBinding bind(View rootView) {
    // id is set before each lookup, so on failure it names the first missing child in this order:
    // the team icon, then textView1 through textView4.
    int id;
    missingId: {
      id = R.id.componentIconTeam;
      View componentIconTeam = ViewBindings.findChildViewById(rootView, id);
      if (componentIconTeam == null) {
        break missingId;
      }
      ComponentIconTeamBinding binding_componentIconTeam = ComponentIconTeamBinding.bind(componentIconTeam);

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

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AdapterItemStageTopScorersContentBinding((LinearLayout) rootView,
          binding_componentIconTeam, textView1, textView2, textView3, textView4);
    }
    // getResourceName turns the numeric id into its resource name for the message, and every
    // missing required view ends in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
