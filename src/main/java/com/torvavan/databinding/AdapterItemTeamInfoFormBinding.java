/*
 * Holds the single text view of a team info item: bind finds it by id under the given root and
 * wraps both, while inflate creates the layout first and optionally adds it to a parent.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemTeamInfoFormBinding {
  /**
   * Declared as LinearLayoutCompat, so bind casts the root to that type and fails with
   * ClassCastException for any other root.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView teamInfoForm;

  private AdapterItemTeamInfoFormBinding(LinearLayoutCompat rootView,
      AppCompatTextView teamInfoForm) {
    this.rootView = rootView;
    this.teamInfoForm = teamInfoForm;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static AdapterItemTeamInfoFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemTeamInfoFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_team_info_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemTeamInfoFormBinding bind(View rootView) {
    int id;
    // The labeled block lets a missing view fall through to the shared error path below instead of
    // returning.
    missingId: {
      id = R.id.teamInfoForm;
      AppCompatTextView teamInfoForm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (teamInfoForm == null) {
        break missingId;
      }

      return new AdapterItemTeamInfoFormBinding((LinearLayoutCompat) rootView, teamInfoForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
