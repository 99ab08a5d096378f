/*
 * Binds the fragment_dialog_custom layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds six required child views by id under that root and
 * stores them with the LinearLayout root. The constructor is private and bind returns only after
 * every lookup succeeds, so each instance holds six non-null views. A missing view makes bind
 * throw a NullPointerException naming its id, and a root of another type fails the LinearLayout
 * cast.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDialogCustomBinding {
  public final TextView dialogBody;

  public final TextView dialogButtonNegative;

  public final TextView dialogButtonPositive;

  public final EditText dialogEmailAddress;

  public final EditText dialogFeedbackText;

  public final TextView dialogTitle;

  /**
   * The top view of the inflated tree, handed out by getRoot; unlike the child views it is not a
   * public field.
   */
  private final LinearLayout rootView;

  private FragmentDialogCustomBinding(LinearLayout rootView, TextView dialogBody,
      TextView dialogButtonNegative, TextView dialogButtonPositive,
      EditText dialogEmailAddress, EditText dialogFeedbackText,
      TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBody = dialogBody;
    this.dialogButtonNegative = dialogButtonNegative;
    this.dialogButtonPositive = dialogButtonPositive;
    this.dialogEmailAddress = dialogEmailAddress;
    this.dialogFeedbackText = dialogFeedbackText;
    this.dialogTitle = dialogTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached.
   */
  public static FragmentDialogCustomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDialogCustomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent, and bind searches the right tree. The parent only supplies layout params, and
    // attaching is done by hand below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDialogCustomBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in field order and the first null leaves the block, so only one missing view is
    // reported. For example, if dialogBody is found but dialogButtonNegative is not, id ends as
    // R.id.dialogButtonNegative.
    missingId: {
      id = R.id.dialogBody;
      TextView dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.dialogButtonNegative;
      TextView dialogButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonNegative == null) {
        break missingId;
      }

      id = R.id.dialogButtonPositive;
      TextView dialogButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPositive == null) {
        break missingId;
      }

      id = R.id.dialogEmailAddress;
      EditText dialogEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmailAddress == null) {
        break missingId;
      }

      id = R.id.dialogFeedbackText;
      EditText dialogFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeedbackText == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new FragmentDialogCustomBinding((LinearLayout) rootView, dialogBody,
          dialogButtonNegative, dialogButtonPositive, dialogEmailAddress, dialogFeedbackText,
          dialogTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
