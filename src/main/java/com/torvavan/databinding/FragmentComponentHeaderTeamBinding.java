/*
 * Binds the fragment_component_header_team layout, holding its LinearLayout root and three
 * required children: an ImageView, a nested LinearLayout and a TextView. inflate builds the layout
 * and passes its root to bind. bind looks the children up in the order image, layout, text, and
 * once all three are found it builds the object through the private constructor. A missing child
 * stops the lookups and produces a NullPointerException carrying that child's resource name.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentComponentHeaderTeamBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView teamHeaderImageView1;

  /**
   * This is found among the root's descendants, so it is a different view from rootView, and
   * getRoot never returns it.
   */
  @NonNull
  public final LinearLayout teamHeaderLinearLayout1;

  @NonNull
  public final TextView teamHeaderTextView1;

  private FragmentComponentHeaderTeamBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView teamHeaderImageView1, @NonNull LinearLayout teamHeaderLinearLayout1,
      @NonNull TextView teamHeaderTextView1) {
    this.rootView = rootView;
    this.teamHeaderImageView1 = teamHeaderImageView1;
    this.teamHeaderLinearLayout1 = teamHeaderLinearLayout1;
    this.teamHeaderTextView1 = teamHeaderTextView1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentHeaderTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentHeaderTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view bind receives is the layout's root even when parent
    // is given.
    View root = inflater.inflate(R.layout.fragment_component_header_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentHeaderTeamBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Example: if teamHeaderImageView1 is found but teamHeaderLinearLayout1 is not, id still holds
    // R.id.teamHeaderLinearLayout1 at the break. teamHeaderTextView1 is never searched for.
    missingId: {
      id = R.id.teamHeaderImageView1;
      ImageView teamHeaderImageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teamHeaderImageView1 == null) {
        break missingId;
      }

      id = R.id.teamHeaderLinearLayout1;
      LinearLayout teamHeaderLinearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teamHeaderLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.teamHeaderTextView1;
      TextView teamHeaderTextView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamHeaderTextView1 == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null. The root cast to LinearLayout
      // happens here, after the children.
      return new FragmentComponentHeaderTeamBinding((LinearLayout) rootView, teamHeaderImageView1,
          teamHeaderLinearLayout1, teamHeaderTextView1);
    }
    // This runs only after an early exit, so id is one of the three child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
