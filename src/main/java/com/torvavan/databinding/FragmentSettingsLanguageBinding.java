/*
 * Binds the fragment_settings_language layout, whose RelativeLayout root must hold a view with id
 * appBarLayout. bind looks up the app bar first and only then casts the root. One root object
 * fills both the private rootView_, returned by getRoot, and the public rootView field.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsLanguageBinding {
  /**
   * Holds the same object as the public rootView field; getRoot returns this one.
   */
  private final RelativeLayout rootView_;

  public final AppBarLayout appBarLayout;

  public final RelativeLayout rootView;

  private FragmentSettingsLanguageBinding(RelativeLayout rootView_,
      AppBarLayout appBarLayout, RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.rootView = rootView;
  }

  public RelativeLayout getRoot() {
    return rootView_;
  }

  public static FragmentSettingsLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSettingsLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not the parent; attaching, when
    // asked, happens just below.
    View root = inflater.inflate(R.layout.fragment_settings_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSettingsLanguageBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This cast comes after the app bar lookup, so a missing app bar is reported before a wrong
      // root type could raise ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      return new FragmentSettingsLanguageBinding((RelativeLayout) rootView, appBarLayout, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
