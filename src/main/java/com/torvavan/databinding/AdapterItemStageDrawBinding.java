/*
 * Binds the adapter_item_stage_draw layout: a LinearLayout root with thirty required child views,
 * eight of which are included score views wrapped in their own ComponentScoreChars2Binding.
 * Inflate produces the root and calls bind, which looks the children up one by one in the order
 * listed, which is alphabetical by field name. Each included score view is bound as soon as it is
 * found, and every reference goes to the private constructor. The first absent ID in that order
 * stops the process and is reported by name, so later views are not checked. The class holds only
 * these references and keeps no other state.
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

public final class AdapterItemStageDrawBinding {
  private final LinearLayout rootView;

  /**
   * This is held as a plain View with no cast, so any view class can carry R.id.bottomPadding. The
   * same holds for partSeparator and topPadding.
   */
  public final View bottomPadding;

  /**
   * match1 and match2 must be LinearLayouts in the layout, or the cast in bind throws
   * ClassCastException.
   */
  public final LinearLayout match1;

  public final LinearLayout match2;

  /**
   * The six ImageView fields with the move prefix are looked up one after another in bind. A
   * missing one stops the lookup before any part or score view is examined.
   */
  public final ImageView moveLeftBottom;

  public final ImageView moveLeftTop;

  public final ImageView moveRightBottomOne;

  public final ImageView moveRightBottomTwo;

  public final ImageView moveRightTopOne;

  public final ImageView moveRightTopTwo;

  /**
   * part1 and part2 are LinearLayouts found right after the move images. partSeparator follows as
   * an untyped View.
   */
  public final LinearLayout part1;

  public final LinearLayout part2;

  public final View partSeparator;

  /**
   * Each of the eight score fields is a nested binding rather than a view. Its root is the
   * included view found under the matching ID, and it is created inside bind before the next
   * lookup.
   */
  public final ComponentScoreChars2Binding scoreTeam1Event1;

  public final ComponentScoreChars2Binding scoreTeam1Event2;

  public final ComponentScoreChars2Binding scoreTeam2Event1;

  public final ComponentScoreChars2Binding scoreTeam2Event2;

  public final ComponentScoreChars2Binding scoreTeam3Event1;

  public final ComponentScoreChars2Binding scoreTeam3Event2;

  public final ComponentScoreChars2Binding scoreTeam4Event1;

  public final ComponentScoreChars2Binding scoreTeam4Event2;

  /**
   * specialTitle is looked up only after all eight score bindings have been made.
   */
  public final TextView specialTitle;

  /**
   * team1Image through team4Image are four ImageViews, looked up in numeric order after
   * specialTitle.
   */
  public final ImageView team1Image;

  public final ImageView team2Image;

  public final ImageView team3Image;

  public final ImageView team4Image;

  /**
   * textView1 through textView4 are four TextView children, each found under the root by its own
   * ID.
   */
  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  /**
   * topPadding is the last lookup, so its ID is reported only when every other child was found.
   */
  public final View topPadding;

  /**
   * Takes thirty-one positional arguments, root first. Several share a type, so swapping two of
   * them in the call from bind would still compile while binding the wrong views.
   */
  private AdapterItemStageDrawBinding(LinearLayout rootView,
      View bottomPadding, LinearLayout match1, LinearLayout match2,
      ImageView moveLeftBottom, ImageView moveLeftTop,
      ImageView moveRightBottomOne, ImageView moveRightBottomTwo,
      ImageView moveRightTopOne, ImageView moveRightTopTwo,
      LinearLayout part1, LinearLayout part2, View partSeparator,
      ComponentScoreChars2Binding scoreTeam1Event1,
      ComponentScoreChars2Binding scoreTeam1Event2,
      ComponentScoreChars2Binding scoreTeam2Event1,
      ComponentScoreChars2Binding scoreTeam2Event2,
      ComponentScoreChars2Binding scoreTeam3Event1,
      ComponentScoreChars2Binding scoreTeam3Event2,
      ComponentScoreChars2Binding scoreTeam4Event1,
      ComponentScoreChars2Binding scoreTeam4Event2, TextView specialTitle,
      ImageView team1Image, ImageView team2Image, ImageView team3Image,
      ImageView team4Image, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, View topPadding) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.match1 = match1;
    this.match2 = match2;
    this.moveLeftBottom = moveLeftBottom;
    this.moveLeftTop = moveLeftTop;
    this.moveRightBottomOne = moveRightBottomOne;
    this.moveRightBottomTwo = moveRightBottomTwo;
    this.moveRightTopOne = moveRightTopOne;
    this.moveRightTopTwo = moveRightTopTwo;
    this.part1 = part1;
    this.part2 = part2;
    this.partSeparator = partSeparator;
    this.scoreTeam1Event1 = scoreTeam1Event1;
    this.scoreTeam1Event2 = scoreTeam1Event2;
    this.scoreTeam2Event1 = scoreTeam2Event1;
    this.scoreTeam2Event2 = scoreTeam2Event2;
    this.scoreTeam3Event1 = scoreTeam3Event1;
    this.scoreTeam3Event2 = scoreTeam3Event2;
    this.scoreTeam4Event1 = scoreTeam4Event1;
    this.scoreTeam4Event2 = scoreTeam4Event2;
    this.specialTitle = specialTitle;
    this.team1Image = team1Image;
    this.team2Image = team2Image;
    this.team3Image = team3Image;
    this.team4Image = team4Image;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.topPadding = topPadding;
  }

  /**
   * Each step sets id before searching, so on failure id names the view just tried. For example,
   * with match2 absent, bottomPadding and match1 are found, id is R.id.match2 at the break, and
   * the message names match2.
   */
  public static AdapterItemStageDrawBinding bind(View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.bottomPadding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.match1;
      // A child found under this ID but of another class throws ClassCastException here, instead
      // of the missing-ID exception.
      LinearLayout match1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (match1 == null) {
        break missingId;
      }

      id = R.id.match2;
      LinearLayout match2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (match2 == null) {
        break missingId;
      }

      id = R.id.moveLeftBottom;
      ImageView moveLeftBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moveLeftBottom == null) {
        break missingId;
      }

      id = R.id.moveLeftTop;
      ImageView moveLeftTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moveLeftTop == null) {
        break missingId;
      }

      id = R.id.moveRightBottomOne;
      ImageView moveRightBottomOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moveRightBottomOne == null) {
        break missingId;
      }

      id = R.id.moveRightBottomTwo;
      ImageView moveRightBottomTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moveRightBottomTwo == null) {
        break missingId;
      }

      id = R.id.moveRightTopOne;
      ImageView moveRightTopOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moveRightTopOne == null) {
        break missingId;
      }

      id = R.id.moveRightTopTwo;
      ImageView moveRightTopTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moveRightTopTwo == null) {
        break missingId;
      }

      id = R.id.part1;
      LinearLayout part1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (part1 == null) {
        break missingId;
      }

      id = R.id.part2;
      LinearLayout part2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (part2 == null) {
        break missingId;
      }

      id = R.id.partSeparator;
      View partSeparator = ViewBindings.findChildViewById(rootView, id);
      if (partSeparator == null) {
        break missingId;
      }

      id = R.id.scoreTeam1Event1;
      // The included score view is fetched as a plain View and handed to the nested bind only
      // after the null check. A missing include is therefore still reported by its own ID.
      View scoreTeam1Event1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam1Event1 == null) {
        break missingId;
      }
      // Any exception thrown by ComponentScoreChars2Binding.bind propagates out of this bind
      // unchanged.
      ComponentScoreChars2Binding binding_scoreTeam1Event1 = ComponentScoreChars2Binding.bind(scoreTeam1Event1);

      id = R.id.scoreTeam1Event2;
      View scoreTeam1Event2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam1Event2 == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_scoreTeam1Event2 = ComponentScoreChars2Binding.bind(scoreTeam1Event2);

      id = R.id.scoreTeam2Event1;
      View scoreTeam2Event1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam2Event1 == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_scoreTeam2Event1 = ComponentScoreChars2Binding.bind(scoreTeam2Event1);

      id = R.id.scoreTeam2Event2;
      View scoreTeam2Event2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam2Event2 == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_scoreTeam2Event2 = ComponentScoreChars2Binding.bind(scoreTeam2Event2);

      id = R.id.scoreTeam3Event1;
      View scoreTeam3Event1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam3Event1 == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_scoreTeam3Event1 = ComponentScoreChars2Binding.bind(scoreTeam3Event1);

      id = R.id.scoreTeam3Event2;
      View scoreTeam3Event2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam3Event2 == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_scoreTeam3Event2 = ComponentScoreChars2Binding.bind(scoreTeam3Event2);

      id = R.id.scoreTeam4Event1;
      View scoreTeam4Event1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam4Event1 == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_scoreTeam4Event1 = ComponentScoreChars2Binding.bind(scoreTeam4Event1);

      id = R.id.scoreTeam4Event2;
      View scoreTeam4Event2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam4Event2 == null) {
        break missingId;
      }
      // After the eighth score binding all nested bindings exist, and the remaining lookups are
      // plain views.
      ComponentScoreChars2Binding binding_scoreTeam4Event2 = ComponentScoreChars2Binding.bind(scoreTeam4Event2);

      id = R.id.specialTitle;
      TextView specialTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (specialTitle == null) {
        break missingId;
      }

      id = R.id.team1Image;
      ImageView team1Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (team1Image == null) {
        break missingId;
      }

      id = R.id.team2Image;
      ImageView team2Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (team2Image == null) {
        break missingId;
      }

      id = R.id.team3Image;
      ImageView team3Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (team3Image == null) {
        break missingId;
      }

      id = R.id.team4Image;
      ImageView team4Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (team4Image == null) {
        break missingId;
      }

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

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.topPadding;
      View topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order exactly. The root is cast
      // to LinearLayout only now, after every child has been found.
      return new AdapterItemStageDrawBinding((LinearLayout) rootView, bottomPadding, match1, match2,
          moveLeftBottom, moveLeftTop, moveRightBottomOne, moveRightBottomTwo, moveRightTopOne,
          moveRightTopTwo, part1, part2, partSeparator, binding_scoreTeam1Event1,
          binding_scoreTeam1Event2, binding_scoreTeam2Event1, binding_scoreTeam2Event2,
          binding_scoreTeam3Event1, binding_scoreTeam3Event2, binding_scoreTeam4Event1,
          binding_scoreTeam4Event2, specialTitle, team1Image, team2Image, team3Image, team4Image,
          textView1, textView2, textView3, textView4, topPadding);
    }
    // Reached only through a break, with id set to the first absent child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterItemStageDrawBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the same root widened to View, for callers that need only a View.
   */
  public View getRoot() {
    return getRootView();
  }

  public static AdapterItemStageDrawBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind then casts to
    // LinearLayout. With true, the call would return parent instead.
    View root = inflater.inflate(R.layout.adapter_item_stage_draw, parent, false);
    if (attachToParent) {
      // Passing attachToParent true needs a non-null parent. The one-argument inflate passes
      // false, so it never reaches addView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout.
   */
  public LinearLayout getRootView() {
    return rootView;
  }
}
