/*
 * Binds a tennis score row: a LinearLayout with a ball image, two player name views, points and
 * set text views, and five included set-score layouts. bind looks up each child by id in a fixed
 * order and wraps each of the five included layouts in a ComponentScoreChars2Binding as soon as it
 * is found, so callers reach their contents through nested bindings. inflate creates the row from
 * its layout and routes it through the same bind. The first absent child stops binding with a
 * NullPointerException naming it.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvavan.R;
import com.torvavan.ui.view.CustomNameTextView;

public final class AdapterItemMatchInfoTennisScoreContentBinding {
  private final LinearLayout rootView;

  public final ImageView ballImageView;

  public final CustomNameTextView player1;

  public final CustomNameTextView player2;

  public final TextView pointsScoreView;

  /**
   * Nested binding for an included layout; there is one such field per set, set1 through set5.
   */
  public final ComponentScoreChars2Binding set1ScoreView;

  public final ComponentScoreChars2Binding set2ScoreView;

  public final ComponentScoreChars2Binding set3ScoreView;

  public final ComponentScoreChars2Binding set4ScoreView;

  public final ComponentScoreChars2Binding set5ScoreView;

  public final TextView setScoreView;

  private AdapterItemMatchInfoTennisScoreContentBinding(LinearLayout rootView,
      ImageView ballImageView, CustomNameTextView player1,
      CustomNameTextView player2, TextView pointsScoreView,
      ComponentScoreChars2Binding set1ScoreView,
      ComponentScoreChars2Binding set2ScoreView,
      ComponentScoreChars2Binding set3ScoreView,
      ComponentScoreChars2Binding set4ScoreView,
      ComponentScoreChars2Binding set5ScoreView, TextView setScoreView) {
    this.rootView = rootView;
    this.ballImageView = ballImageView;
    this.player1 = player1;
    this.player2 = player2;
    this.pointsScoreView = pointsScoreView;
    this.set1ScoreView = set1ScoreView;
    this.set2ScoreView = set2ScoreView;
    this.set3ScoreView = set3ScoreView;
    this.set4ScoreView = set4ScoreView;
    this.set5ScoreView = set5ScoreView;
    this.setScoreView = setScoreView;
  }

  public View getRoot() {
    return getTypedRoot();
  }

  public LinearLayout getTypedRoot() {
    return rootView;
  }

  public static AdapterItemMatchInfoTennisScoreContentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemMatchInfoTennisScoreContentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the row root as the returned view; attachToParent true then calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_match_info_tennis_score_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemMatchInfoTennisScoreContentBinding bind(View rootView) {
    // id follows the lookup order below, so after a break it holds the first id whose view was not
    // found.
    int id;
    missingId: {
      id = R.id.ballImageView;
      ImageView ballImageView = ViewBindings.findChildViewById(rootView, id);
      if (ballImageView == null) {
        break missingId;
      }

      id = R.id.player1;
      CustomNameTextView player1 = ViewBindings.findChildViewById(rootView, id);
      if (player1 == null) {
        break missingId;
      }

      id = R.id.player2;
      CustomNameTextView player2 = ViewBindings.findChildViewById(rootView, id);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.pointsScoreView;
      TextView pointsScoreView = ViewBindings.findChildViewById(rootView, id);
      if (pointsScoreView == null) {
        break missingId;
      }

      id = R.id.set1ScoreView;
      View set1ScoreView = ViewBindings.findChildViewById(rootView, id);
      if (set1ScoreView == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so an exception from the nested bind propagates
      // before set2ScoreView and the later children are checked.
      ComponentScoreChars2Binding binding_set1ScoreView = ComponentScoreChars2Binding.bind(set1ScoreView);

      id = R.id.set2ScoreView;
      View set2ScoreView = ViewBindings.findChildViewById(rootView, id);
      if (set2ScoreView == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set2ScoreView = ComponentScoreChars2Binding.bind(set2ScoreView);

      id = R.id.set3ScoreView;
      View set3ScoreView = ViewBindings.findChildViewById(rootView, id);
      if (set3ScoreView == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set3ScoreView = ComponentScoreChars2Binding.bind(set3ScoreView);

      id = R.id.set4ScoreView;
      View set4ScoreView = ViewBindings.findChildViewById(rootView, id);
      if (set4ScoreView == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set4ScoreView = ComponentScoreChars2Binding.bind(set4ScoreView);

      id = R.id.set5ScoreView;
      View set5ScoreView = ViewBindings.findChildViewById(rootView, id);
      if (set5ScoreView == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set5ScoreView = ComponentScoreChars2Binding.bind(set5ScoreView);

      // setScoreView is checked last, after all five set views; if only it is absent, the nested
      // bindings built above are dropped and the message names setScoreView.
      id = R.id.setScoreView;
      TextView setScoreView = ViewBindings.findChildViewById(rootView, id);
      if (setScoreView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeded.
      return new AdapterItemMatchInfoTennisScoreContentBinding((LinearLayout) rootView, ballImageView,
          player1, player2, pointsScoreView, binding_set1ScoreView, binding_set2ScoreView,
          binding_set3ScoreView, binding_set4ScoreView, binding_set5ScoreView, setScoreView);
    }
    // For example, if set3ScoreView is missing, id equals R.id.set3ScoreView and the message ends
    // with ":id/set3ScoreView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
