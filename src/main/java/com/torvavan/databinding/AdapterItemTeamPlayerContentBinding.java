/*
 * Binds a player row made of an included stage icon layout and two text views: bind resolves them
 * in field order under the root, wrapping the included view in its own binding, and throws on the
 * first one that is absent.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemTeamPlayerContentBinding {
  private final LinearLayout rootView;

  /**
   * Nested binding whose views are resolved by ComponentIconStageBinding.bind from the included
   * layout's root.
   */
  public final ComponentIconStageBinding componentIconStage;

  public final TextView textView1;

  public final TextView textView2;

  private AdapterItemTeamPlayerContentBinding(LinearLayout rootView,
      ComponentIconStageBinding componentIconStage, TextView textView1,
      TextView textView2) {
    this.rootView = rootView;
    this.componentIconStage = componentIconStage;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterItemTeamPlayerContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemTeamPlayerContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding by hand keeps the return value as the item root, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.adapter_item_team_player_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemTeamPlayerContentBinding bind(View rootView) {
    int id;
    // Lookup order is componentIconStage, textView1, textView2; if the included view and textView2
    // are both missing, the exception names componentIconStage because id is set before each
    // search.
    missingId: {
      id = R.id.componentIconStage;
      View componentIconStage = ViewBindings.findChildViewById(rootView, id);
      if (componentIconStage == null) {
        break missingId;
      }
      ComponentIconStageBinding binding_componentIconStage = ComponentIconStageBinding.bind(componentIconStage);

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new AdapterItemTeamPlayerContentBinding((LinearLayout) rootView,
          binding_componentIconStage, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
