/*
 * Binds one inflated adapter_item_expandable_score_type2 layout, a LinearLayout root holding six
 * TextViews numbered textView1 to textView6. Either inflate overload builds the view and hands it
 * to bind, which looks up each child by ID and returns a complete instance or throws, so every
 * public field is non-null once an instance exists.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemExpandableScoreType2Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private AdapterItemExpandableScoreType2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemExpandableScoreType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemExpandableScoreType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root instead of parent; the root is added by
    // hand afterwards. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_item_expandable_score_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemExpandableScoreType2Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error message can name exactly that ID.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw; e.g. if textView1 and textView2 are found but textView3 is not, the exception names
    // textView3.
    missingId: {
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

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout; since all
      // six arguments are TextViews, a swapped order would still compile.
      return new AdapterItemExpandableScoreType2Binding((LinearLayout) rootView, textView1, textView2,
          textView3, textView4, textView5, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
