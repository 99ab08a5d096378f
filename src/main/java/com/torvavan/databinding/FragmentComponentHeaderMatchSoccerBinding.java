/*
 * Binds a LinearLayout-rooted match header layout and exposes nineteen of its descendants as final
 * fields: fourteen TextViews, three LinearLayouts and two ImageViews. Callers get an instance from
 * either inflate overload or from bind on an existing root, and every path ends in bind. bind
 * looks each child up by id in field order. It either returns a fully populated binding or throws
 * NullPointerException naming the first missing id, so code using the fields never has to
 * null-check them.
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

public final class FragmentComponentHeaderMatchSoccerBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set only by the private constructor, so each binding always
   * points at the views of exactly one inflated tree.
   */
  @NonNull
  public final TextView mainScore1;

  @NonNull
  public final TextView mainScore2;

  @NonNull
  public final TextView matchHeaderAggScore;

  @NonNull
  public final TextView matchHeaderDateTime;

  /**
   * The three LinearLayout fields are containers found below the root, distinct from the root
   * returned by getRoot().
   */
  @NonNull
  public final LinearLayout matchHeaderLayout2;

  @NonNull
  public final LinearLayout matchHeaderScore;

  /**
   * The two ImageView fields are required like the text fields: the layout must declare both ids
   * or bind fails.
   */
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
  public final TextView matchHeaderStatus;

  @NonNull
  public final TextView matchHeaderTextView1;

  @NonNull
  public final TextView matchHeaderTime;

  @NonNull
  public final TextView matchLiveStatus;

  @NonNull
  public final TextView matchRoundTextView;

  @NonNull
  public final TextView penalty1;

  @NonNull
  public final TextView penalty2;

  @NonNull
  public final TextView resultOnly;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private FragmentComponentHeaderMatchSoccerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainScore1, @NonNull TextView mainScore2,
      @NonNull TextView matchHeaderAggScore, @NonNull TextView matchHeaderDateTime,
      @NonNull LinearLayout matchHeaderLayout2, @NonNull LinearLayout matchHeaderScore,
      @NonNull ImageView matchHeaderSingleAwayImageView2,
      @NonNull ImageView matchHeaderSingleHomeImageView1,
      @NonNull LinearLayout matchHeaderSingleLeftLayout1,
      @NonNull TextView matchHeaderSinglePlayerAwayTextView,
      @NonNull TextView matchHeaderSinglePlayerHomeTextView,
      @NonNull TextView matchHeaderStatus, @NonNull TextView matchHeaderTextView1,
      @NonNull TextView matchHeaderTime, @NonNull TextView matchLiveStatus,
      @NonNull TextView matchRoundTextView, @NonNull TextView penalty1, @NonNull TextView penalty2,
      @NonNull TextView resultOnly) {
    this.rootView = rootView;
    this.mainScore1 = mainScore1;
    this.mainScore2 = mainScore2;
    this.matchHeaderAggScore = matchHeaderAggScore;
    this.matchHeaderDateTime = matchHeaderDateTime;
    this.matchHeaderLayout2 = matchHeaderLayout2;
    this.matchHeaderScore = matchHeaderScore;
    this.matchHeaderSingleAwayImageView2 = matchHeaderSingleAwayImageView2;
    this.matchHeaderSingleHomeImageView1 = matchHeaderSingleHomeImageView1;
    this.matchHeaderSingleLeftLayout1 = matchHeaderSingleLeftLayout1;
    this.matchHeaderSinglePlayerAwayTextView = matchHeaderSinglePlayerAwayTextView;
    this.matchHeaderSinglePlayerHomeTextView = matchHeaderSinglePlayerHomeTextView;
    this.matchHeaderStatus = matchHeaderStatus;
    this.matchHeaderTextView1 = matchHeaderTextView1;
    this.matchHeaderTime = matchHeaderTime;
    this.matchLiveStatus = matchLiveStatus;
    this.matchRoundTextView = matchRoundTextView;
    this.penalty1 = penalty1;
    this.penalty2 = penalty2;
    this.resultOnly = resultOnly;
  }

  /**
   * Returns the same LinearLayout that bind received. Use it to attach the header when inflate was
   * called without a parent.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentHeaderMatchSoccerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, so the caller adds the view and
    // supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentHeaderMatchSoccerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the explicit addView below attaches only when asked.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_component_header_match_soccer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentHeaderMatchSoccerBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that the throw after the block can read
    // whichever id failed.
    int id;
    // Each step sets id, searches and breaks on null. The first missing id ends the search, and
    // later ids are never tried.
    missingId: {
      id = R.id.mainScore1;
      TextView mainScore1 = ViewBindings.findChildViewById(rootView, id);
      if (mainScore1 == null) {
        break missingId;
      }

      id = R.id.mainScore2;
      TextView mainScore2 = ViewBindings.findChildViewById(rootView, id);
      if (mainScore2 == null) {
        break missingId;
      }

      id = R.id.matchHeaderAggScore;
      TextView matchHeaderAggScore = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderAggScore == null) {
        break missingId;
      }

      id = R.id.matchHeaderDateTime;
      TextView matchHeaderDateTime = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderDateTime == null) {
        break missingId;
      }

      // Lookup order also fixes which failure is reported. A layout missing both
      // matchHeaderLayout2 and penalty1 reports only matchHeaderLayout2, since it comes fifth and
      // penalty1 seventeenth.
      id = R.id.matchHeaderLayout2;
      LinearLayout matchHeaderLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderLayout2 == null) {
        break missingId;
      }

      id = R.id.matchHeaderScore;
      LinearLayout matchHeaderScore = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderScore == null) {
        break missingId;
      }

      // findChildViewById searches below rootView and never matches rootView itself, so these ids
      // must belong to descendants.
      id = R.id.matchHeaderSingleAwayImageView2;
      ImageView matchHeaderSingleAwayImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderSingleAwayImageView2 == null) {
        break missingId;
      }

      id = R.id.matchHeaderSingleHomeImageView1;
      ImageView matchHeaderSingleHomeImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderSingleHomeImageView1 == null) {
        break missingId;
      }

      id = R.id.matchHeaderSingleLeftLayout1;
      LinearLayout matchHeaderSingleLeftLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderSingleLeftLayout1 == null) {
        break missingId;
      }

      id = R.id.matchHeaderSinglePlayerAwayTextView;
      TextView matchHeaderSinglePlayerAwayTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderSinglePlayerAwayTextView == null) {
        break missingId;
      }

      id = R.id.matchHeaderSinglePlayerHomeTextView;
      TextView matchHeaderSinglePlayerHomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderSinglePlayerHomeTextView == null) {
        break missingId;
      }

      id = R.id.matchHeaderStatus;
      TextView matchHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderStatus == null) {
        break missingId;
      }

      id = R.id.matchHeaderTextView1;
      TextView matchHeaderTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderTextView1 == null) {
        break missingId;
      }

      id = R.id.matchHeaderTime;
      TextView matchHeaderTime = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderTime == null) {
        break missingId;
      }

      id = R.id.matchLiveStatus;
      TextView matchLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveStatus == null) {
        break missingId;
      }

      id = R.id.matchRoundTextView;
      TextView matchRoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchRoundTextView == null) {
        break missingId;
      }

      id = R.id.penalty1;
      TextView penalty1 = ViewBindings.findChildViewById(rootView, id);
      if (penalty1 == null) {
        break missingId;
      }

      id = R.id.penalty2;
      TextView penalty2 = ViewBindings.findChildViewById(rootView, id);
      if (penalty2 == null) {
        break missingId;
      }

      // This is the last lookup: once resultOnly is found, all nineteen children exist and no
      // break can happen.
      id = R.id.resultOnly;
      TextView resultOnly = ViewBindings.findChildViewById(rootView, id);
      if (resultOnly == null) {
        break missingId;
      }

      // The root cast runs only here, so a root that is not a LinearLayout throws
      // ClassCastException after every child has been found, not NullPointerException.
      return new FragmentComponentHeaderMatchSoccerBinding((LinearLayout) rootView, mainScore1,
          mainScore2, matchHeaderAggScore, matchHeaderDateTime, matchHeaderLayout2,
          matchHeaderScore, matchHeaderSingleAwayImageView2, matchHeaderSingleHomeImageView1,
          matchHeaderSingleLeftLayout1, matchHeaderSinglePlayerAwayTextView,
          matchHeaderSinglePlayerHomeTextView, matchHeaderStatus, matchHeaderTextView1,
          matchHeaderTime, matchLiveStatus, matchRoundTextView, penalty1, penalty2, resultOnly);
    }
    // Example: with penalty2 absent, seventeen lookups succeed and id equals R.id.penalty2.
    // getResourceName then yields a name of the form package:id/penalty2, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
