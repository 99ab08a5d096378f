/*
 * Binds the adapter_item_match_overs_type1 layout: a LinearLayout root holding two ImageViews,
 * arrowImageView and teamIcon, plus three TextViews. Both inflate forms end in bind, which looks
 * up the five views by id in declaration order and throws at the first one absent. A returned
 * binding therefore never has a null field, and callers place getRoot on screen and use the public
 * views.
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

@SuppressWarnings("unused")
public final class AdapterItemMatchOversType1Binding {
  /**
   * Shared by getRoot and getRootLayout. bind casts the root it is given, so the layout must have
   * a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ImageView teamIcon;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private AdapterItemMatchOversType1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull ImageView teamIcon, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.teamIcon = teamIcon;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build params
   * from. The three-argument form with a parent avoids that.
   */
  @NonNull
  public static AdapterItemMatchOversType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMatchOversType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_match_overs_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds arrowImageView, teamIcon, textView1, textView2 and textView3 in that order. Example: if
   * all are present except textView2, the break leaves id equal to R.id.textView2, so the
   * exception names textView2 even if textView3 is also missing.
   */
  @NonNull
  public static AdapterItemMatchOversType1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.teamIcon;
      ImageView teamIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teamIcon == null) {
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

      return new AdapterItemMatchOversType1Binding((LinearLayout) rootView, arrowImageView,
          teamIcon, textView1, textView2, textView3);
    }
    // getResourceName converts the numeric id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
