/*
 * Gives typed access to the views of the fragment_component_header_match_tennis layout. Either
 * inflate overload creates the layout and passes its root to bind, or a caller that already holds
 * the root calls bind directly. bind looks up each of the 27 required child views by id in a fixed
 * order and hands them, with the root, to the private constructor. The resulting object holds
 * final references that never change, so the same views are reached through it for as long as the
 * caller keeps it. If any lookup fails, no object is returned and a NullPointerException names the
 * first id that was not found.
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

/**
 * Instances can only come from bind, because the constructor is private, and every field is final.
 * A binding therefore always refers to one fixed set of views.
 */
public final class FragmentComponentHeaderMatchTennisBinding {
  /**
   * This is the top of the inflated hierarchy, and getRoot returns it. bind fills it by casting
   * the passed view to LinearLayout, so the layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is assigned once in the constructor from bind's
   * lookup. It is never null, because bind throws before constructing if any lookup returns null.
   */
  @NonNull
  public final TextView mainScore1;

  @NonNull
  public final TextView mainScore2;

  @NonNull
  public final TextView matchHeaderDateTime;

  /**
   * bind casts the found view to LinearLayout. If the element with this id has another type, the
   * result is a ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final LinearLayout matchHeaderDoubleLeftLayout1;

  @NonNull
  public final ImageView matchHeaderDoublePlayerAway1ImageView;

  @NonNull
  public final TextView matchHeaderDoublePlayerAway1TextView;

  @NonNull
  public final ImageView matchHeaderDoublePlayerAway2ImageView;

  @NonNull
  public final TextView matchHeaderDoublePlayerAway2TextView;

  @NonNull
  public final ImageView matchHeaderDoublePlayerHome1ImageView;

  @NonNull
  public final TextView matchHeaderDoublePlayerHome1TextView;

  @NonNull
  public final ImageView matchHeaderDoublePlayerHome2ImageView;

  @NonNull
  public final TextView matchHeaderDoublePlayerHome2TextView;

  @NonNull
  public final LinearLayout matchHeaderDoubleRightLayout1;

  /**
   * This is a container that bind finds by its own id among the root's descendants. It is
   * therefore a different view from rootView.
   */
  @NonNull
  public final LinearLayout matchHeaderScore;

  @NonNull
  public final ImageView matchHeaderSingleAwayImageView2;

  @NonNull
  public final ImageView matchHeaderSingleHomeImageView1;

  @NonNull
  public final LinearLayout matchHeaderSingleLeftLayout1;

  @NonNull
  public final TextView matchHeaderSinglePlayerAwayTextView;

  @NonNull
  public final TextView matchHeaderSinglePlayerHomeTextView;

  @NonNull
  public final LinearLayout matchHeaderSingleRightLayout1;

  @NonNull
  public final TextView matchHeaderStatus;

  /**
   * This is a LinearLayout, unlike matchHeaderStatus, which is a TextView. Each is found by its
   * own id, and each cast must match the layout element's type.
   */
  @NonNull
  public final LinearLayout matchHeaderStatusView;

  @NonNull
  public final TextView matchHeaderTextView1;

  @NonNull
  public final TextView matchHeaderTime;

  @NonNull
  public final TextView matchLiveStatus;

  @NonNull
  public final TextView penalty1;

  @NonNull
  public final TextView penalty2;

  /**
   * The argument order must match the order in which bind passes the views. Many parameters share
   * a type, so swapping two TextView arguments would still compile but would attach the wrong
   * views to the fields.
   */
  private FragmentComponentHeaderMatchTennisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainScore1, @NonNull TextView mainScore2,
      @NonNull TextView matchHeaderDateTime, @NonNull LinearLayout matchHeaderDoubleLeftLayout1,
      @NonNull ImageView matchHeaderDoublePlayerAway1ImageView,
      @NonNull TextView matchHeaderDoublePlayerAway1TextView,
      @NonNull ImageView matchHeaderDoublePlayerAway2ImageView,
      @NonNull TextView matchHeaderDoublePlayerAway2TextView,
      @NonNull ImageView matchHeaderDoublePlayerHome1ImageView,
      @NonNull TextView matchHeaderDoublePlayerHome1TextView,
      @NonNull ImageView matchHeaderDoublePlayerHome2ImageView,
      @NonNull TextView matchHeaderDoublePlayerHome2TextView,
      @NonNull LinearLayout matchHeaderDoubleRightLayout1, @NonNull LinearLayout matchHeaderScore,
      @NonNull ImageView matchHeaderSingleAwayImageView2,
      @NonNull ImageView matchHeaderSingleHomeImageView1,
      @NonNull LinearLayout matchHeaderSingleLeftLayout1,
      @NonNull TextView matchHeaderSinglePlayerAwayTextView,
      @NonNull TextView matchHeaderSinglePlayerHomeTextView,
      @NonNull LinearLayout matchHeaderSingleRightLayout1, @NonNull TextView matchHeaderStatus,
      @NonNull LinearLayout matchHeaderStatusView, @NonNull TextView matchHeaderTextView1,
      @NonNull TextView matchHeaderTime, @NonNull TextView matchLiveStatus,
      @NonNull TextView penalty1, @NonNull TextView penalty2) {
    this.rootView = rootView;
    this.mainScore1 = mainScore1;
    this.mainScore2 = mainScore2;
    this.matchHeaderDateTime = matchHeaderDateTime;
    this.matchHeaderDoubleLeftLayout1 = matchHeaderDoubleLeftLayout1;
    this.matchHeaderDoublePlayerAway1ImageView = matchHeaderDoublePlayerAway1ImageView;
    this.matchHeaderDoublePlayerAway1TextView = matchHeaderDoublePlayerAway1TextView;
    this.matchHeaderDoublePlayerAway2ImageView = matchHeaderDoublePlayerAway2ImageView;
    this.matchHeaderDoublePlayerAway2TextView = matchHeaderDoublePlayerAway2TextView;
    this.matchHeaderDoublePlayerHome1ImageView = matchHeaderDoublePlayerHome1ImageView;
    this.matchHeaderDoublePlayerHome1TextView = matchHeaderDoublePlayerHome1TextView;
    this.matchHeaderDoublePlayerHome2ImageView = matchHeaderDoublePlayerHome2ImageView;
    this.matchHeaderDoublePlayerHome2TextView = matchHeaderDoublePlayerHome2TextView;
    this.matchHeaderDoubleRightLayout1 = matchHeaderDoubleRightLayout1;
    this.matchHeaderScore = matchHeaderScore;
    this.matchHeaderSingleAwayImageView2 = matchHeaderSingleAwayImageView2;
    this.matchHeaderSingleHomeImageView1 = matchHeaderSingleHomeImageView1;
    this.matchHeaderSingleLeftLayout1 = matchHeaderSingleLeftLayout1;
    this.matchHeaderSinglePlayerAwayTextView = matchHeaderSinglePlayerAwayTextView;
    this.matchHeaderSinglePlayerHomeTextView = matchHeaderSinglePlayerHomeTextView;
    this.matchHeaderSingleRightLayout1 = matchHeaderSingleRightLayout1;
    this.matchHeaderStatus = matchHeaderStatus;
    this.matchHeaderStatusView = matchHeaderStatusView;
    this.matchHeaderTextView1 = matchHeaderTextView1;
    this.matchHeaderTime = matchHeaderTime;
    this.matchLiveStatus = matchLiveStatus;
    this.penalty1 = penalty1;
    this.penalty2 = penalty2;
  }

  /**
   * Returns the same LinearLayout object that was passed to bind, not a copy. Adding it to a
   * container shows every view this binding refers to.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * container and stays detached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentComponentHeaderMatchTennisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentHeaderMatchTennisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the returned View is
    // the layout's own root and not the parent. A non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_component_header_match_tennis, parent, false);
    // Attaching is done separately with addView. A true attachToParent with a null parent throws
    // NullPointerException here, so parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout, whether it came from inflate or elsewhere. The
   * cast of rootView to LinearLayout is applied only after all lookups succeed.
   */
  @NonNull
  public static FragmentComponentHeaderMatchTennisBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before the lookup and leaves the labelled block on null. After
    // the block, id therefore holds the id that failed. A full pass returns from inside the block,
    // so the code after it runs only on failure.
    missingId: {
      id = R.id.mainScore1;
      // ViewBindings.findChildViewById searches rootView's descendants for the id and returns null
      // when none has it. The cast to TextView throws ClassCastException if the view found has
      // another type.
      TextView mainScore1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainScore1 == null) {
        break missingId;
      }

      id = R.id.mainScore2;
      TextView mainScore2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainScore2 == null) {
        break missingId;
      }

      // Example: if mainScore1 and mainScore2 are found but no view has matchHeaderDateTime, the
      // block exits here with id set to R.id.matchHeaderDateTime. The remaining 24 lookups are
      // never made.
      id = R.id.matchHeaderDateTime;
      TextView matchHeaderDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderDateTime == null) {
        break missingId;
      }

      id = R.id.matchHeaderDoubleLeftLayout1;
      // The found view must be a LinearLayout. A view of another type with this id fails at the
      // cast before any null check is reached.
      LinearLayout matchHeaderDoubleLeftLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderDoubleLeftLayout1 == null) {
        break missingId;
      }

      id = R.id.matchHeaderDoublePlayerAway1ImageView;
      ImageView matchHeaderDoublePlayerAway1ImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderDoublePlayerAway1ImageView == null) {
        break missingId;
      }

      id = R.id.matchHeaderDoublePlayerAway1TextView;
      TextView matchHeaderDoublePlayerAway1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderDoublePlayerAway1TextView == null) {
        break missingId;
      }

      id = R.id.matchHeaderDoublePlayerAway2ImageView;
      ImageView matchHeaderDoublePlayerAway2ImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderDoublePlayerAway2ImageView == null) {
        break missingId;
      }

      id = R.id.matchHeaderDoublePlayerAway2TextView;
      TextView matchHeaderDoublePlayerAway2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderDoublePlayerAway2TextView == null) {
        break missingId;
      }

      id = R.id.matchHeaderDoublePlayerHome1ImageView;
      ImageView matchHeaderDoublePlayerHome1ImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderDoublePlayerHome1ImageView == null) {
        break missingId;
      }

      id = R.id.matchHeaderDoublePlayerHome1TextView;
      TextView matchHeaderDoublePlayerHome1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderDoublePlayerHome1TextView == null) {
        break missingId;
      }

      id = R.id.matchHeaderDoublePlayerHome2ImageView;
      ImageView matchHeaderDoublePlayerHome2ImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderDoublePlayerHome2ImageView == null) {
        break missingId;
      }

      id = R.id.matchHeaderDoublePlayerHome2TextView;
      TextView matchHeaderDoublePlayerHome2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderDoublePlayerHome2TextView == null) {
        break missingId;
      }

      id = R.id.matchHeaderDoubleRightLayout1;
      LinearLayout matchHeaderDoubleRightLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderDoubleRightLayout1 == null) {
        break missingId;
      }

      id = R.id.matchHeaderScore;
      LinearLayout matchHeaderScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderScore == null) {
        break missingId;
      }

      id = R.id.matchHeaderSingleAwayImageView2;
      ImageView matchHeaderSingleAwayImageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderSingleAwayImageView2 == null) {
        break missingId;
      }

      id = R.id.matchHeaderSingleHomeImageView1;
      ImageView matchHeaderSingleHomeImageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderSingleHomeImageView1 == null) {
        break missingId;
      }

      id = R.id.matchHeaderSingleLeftLayout1;
      LinearLayout matchHeaderSingleLeftLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderSingleLeftLayout1 == null) {
        break missingId;
      }

      id = R.id.matchHeaderSinglePlayerAwayTextView;
      TextView matchHeaderSinglePlayerAwayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderSinglePlayerAwayTextView == null) {
        break missingId;
      }

      id = R.id.matchHeaderSinglePlayerHomeTextView;
      TextView matchHeaderSinglePlayerHomeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderSinglePlayerHomeTextView == null) {
        break missingId;
      }

      id = R.id.matchHeaderSingleRightLayout1;
      LinearLayout matchHeaderSingleRightLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderSingleRightLayout1 == null) {
        break missingId;
      }

      id = R.id.matchHeaderStatus;
      TextView matchHeaderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderStatus == null) {
        break missingId;
      }

      id = R.id.matchHeaderStatusView;
      LinearLayout matchHeaderStatusView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderStatusView == null) {
        break missingId;
      }

      id = R.id.matchHeaderTextView1;
      TextView matchHeaderTextView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderTextView1 == null) {
        break missingId;
      }

      id = R.id.matchHeaderTime;
      TextView matchHeaderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderTime == null) {
        break missingId;
      }

      id = R.id.matchLiveStatus;
      TextView matchLiveStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchLiveStatus == null) {
        break missingId;
      }

      id = R.id.penalty1;
      TextView penalty1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (penalty1 == null) {
        break missingId;
      }

      // This is the last of the 27 lookups. Only when it succeeds does control reach the
      // constructor call.
      id = R.id.penalty2;
      TextView penalty2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (penalty2 == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a LinearLayout fails with ClassCastException
      // only after every child has been found.
      return new FragmentComponentHeaderMatchTennisBinding((LinearLayout) rootView, mainScore1,
          mainScore2, matchHeaderDateTime, matchHeaderDoubleLeftLayout1,
          matchHeaderDoublePlayerAway1ImageView, matchHeaderDoublePlayerAway1TextView,
          matchHeaderDoublePlayerAway2ImageView, matchHeaderDoublePlayerAway2TextView,
          matchHeaderDoublePlayerHome1ImageView, matchHeaderDoublePlayerHome1TextView,
          matchHeaderDoublePlayerHome2ImageView, matchHeaderDoublePlayerHome2TextView,
          matchHeaderDoubleRightLayout1, matchHeaderScore, matchHeaderSingleAwayImageView2,
          matchHeaderSingleHomeImageView1, matchHeaderSingleLeftLayout1,
          matchHeaderSinglePlayerAwayTextView, matchHeaderSinglePlayerHomeTextView,
          matchHeaderSingleRightLayout1, matchHeaderStatus, matchHeaderStatusView,
          matchHeaderTextView1, matchHeaderTime, matchLiveStatus, penalty1, penalty2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/penalty2 when penalty2 was the first one missing. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing, never by a null return. Callers therefore never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
