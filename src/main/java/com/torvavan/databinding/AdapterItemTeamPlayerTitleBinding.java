/*
 * Binds a title row holding one text view; bind looks the view up under the root and throws with
 * its resource name if it is absent.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemTeamPlayerTitleBinding {
  private final LinearLayout rootView;

  public final TextView textView1;

  private AdapterItemTeamPlayerTitleBinding(LinearLayout rootView,
      TextView textView1) {
    this.rootView = rootView;
    this.textView1 = textView1;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout with no parent, so it is not attached and has no parent layout params.
   */
  public static AdapterItemTeamPlayerTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemTeamPlayerTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_team_player_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemTeamPlayerTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The root itself is cast, not searched, so it must be a LinearLayout; textView1 is known
      // non-null here.
      return new AdapterItemTeamPlayerTitleBinding((LinearLayout) rootView, textView1);
    }
    // Reached only after the break, with id still holding R.id.textView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
