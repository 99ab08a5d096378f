/*
 * Binds the sixteen TextViews of one inflated adapter_item_expandable_score_type4 layout, arranged
 * as eight numbered views, each paired with a field of the same name plus Title. Both inflate
 * overloads build the tree and call bind, which resolves every ID before constructing anything, so
 * a returned instance always has all sixteen fields set. The root LinearLayout is private and
 * reached through getRoot, and the public final fields never change after construction.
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

public final class AdapterItemExpandableScoreType4Binding {
  /**
   * Set once in the constructor to the same view bind received; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView1;

  /**
   * Each Title field sits right after its numbered counterpart here, in the constructor and in
   * bind; keeping that interleaving identical in all three places is what keeps each field
   * pointing at the intended view.
   */
  @NonNull
  public final TextView textView1Title;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView2Title;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView3Title;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView4Title;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView5Title;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView6Title;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView7Title;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView8Title;

  /**
   * Private, so only bind can call it, and only once all sixteen lookups returned non-null. Every
   * parameter is a TextView, so two arguments passed in swapped positions would compile and
   * silently wire fields to the wrong views.
   */
  private AdapterItemExpandableScoreType4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView1Title, @NonNull TextView textView2,
      @NonNull TextView textView2Title, @NonNull TextView textView3,
      @NonNull TextView textView3Title, @NonNull TextView textView4,
      @NonNull TextView textView4Title, @NonNull TextView textView5,
      @NonNull TextView textView5Title, @NonNull TextView textView6,
      @NonNull TextView textView6Title, @NonNull TextView textView7,
      @NonNull TextView textView7Title, @NonNull TextView textView8,
      @NonNull TextView textView8Title) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView1Title = textView1Title;
    this.textView2 = textView2;
    this.textView2Title = textView2Title;
    this.textView3 = textView3;
    this.textView3Title = textView3Title;
    this.textView4 = textView4;
    this.textView4Title = textView4Title;
    this.textView5 = textView5;
    this.textView5Title = textView5Title;
    this.textView6 = textView6;
    this.textView6Title = textView6Title;
    this.textView7 = textView7;
    this.textView7Title = textView7Title;
    this.textView8 = textView8;
    this.textView8Title = textView8Title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemExpandableScoreType4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the view gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemExpandableScoreType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but attach false, so it returns the new root
    // rather than parent; the root is added by hand when asked. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_item_expandable_score_type4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all sixteen text views in the same interleaved order the constructor uses: textView1,
   * textView1Title, textView2, textView2Title, and so on. The first null result from findChildViewById ends
   * the search, so only one missing ID is ever reported. For example, if textView4Title is absent,
   * the seven views before it are found, and the error names textView4Title even if later views
   * are also missing.
   */
  @NonNull
  public static AdapterItemExpandableScoreType4Binding bind(@NonNull View rootView) {
    // Reassigned just before each lookup; when a lookup breaks out, it still holds that lookup's
    // ID, and the throw below turns it into a resource name.
    int id;
    // Falling off the end of this block is impossible, since its last statement returns; the only
    // way past it is a break, which always means a view was missing.
    missingId: {
      id = R.id.textView1;
      // Each cast expects a TextView; a view with this ID of another type raises
      // ClassCastException instead of the missing-view error.
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView1Title;
      TextView textView1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1Title == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView2Title;
      TextView textView2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2Title == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView3Title;
      TextView textView3Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3Title == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView4Title;
      TextView textView4Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4Title == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView5Title;
      TextView textView5Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5Title == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView6Title;
      TextView textView6Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6Title == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView7Title;
      TextView textView7Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7Title == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView8Title;
      TextView textView8Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8Title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new AdapterItemExpandableScoreType4Binding((LinearLayout) rootView, textView1,
          textView1Title, textView2, textView2Title, textView3, textView3Title, textView4,
          textView4Title, textView5, textView5Title, textView6, textView6Title, textView7,
          textView7Title, textView8, textView8Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException carrying the full resource name, e.g. the name of
    // R.id.textView4Title in the case described above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
