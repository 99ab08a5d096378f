/*
 * Binds the fragment_custom_stage_soccer layout: a RelativeLayout root holding a LinearLayout bar,
 * a LinearLayout switch container, two TabLayouts and six TabItems. Both inflate methods end in
 * bind, which fetches the ten children by id in declaration order and throws a
 * NullPointerException naming the first id it cannot find. A returned instance therefore has every
 * field non-null. The root itself is not looked up by id but cast, so it must be a RelativeLayout.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCustomStageSoccerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appBarLayout;

  /**
   * A LinearLayout here, unlike the TabLayout of the same name in the head-to-head binding.
   */
  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final TabLayout switchLayoutLevel1;

  @NonNull
  public final TabLayout switchLayoutLevel2;

  @NonNull
  public final TabItem tabAwayTable;

  @NonNull
  public final TabItem tabConferenceTables;

  @NonNull
  public final TabItem tabDivisionTables;

  @NonNull
  public final TabItem tabHomeTable;

  @NonNull
  public final TabItem tabLeagueTables;

  @NonNull
  public final TabItem tabTotalTable;

  private FragmentCustomStageSoccerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appBarLayout, @NonNull LinearLayout switchLayout,
      @NonNull TabLayout switchLayoutLevel1, @NonNull TabLayout switchLayoutLevel2,
      @NonNull TabItem tabAwayTable, @NonNull TabItem tabConferenceTables,
      @NonNull TabItem tabDivisionTables, @NonNull TabItem tabHomeTable,
      @NonNull TabItem tabLeagueTables, @NonNull TabItem tabTotalTable) {
    // Only bind calls this private constructor, so every field is set from a completed lookup.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.switchLayout = switchLayout;
    this.switchLayoutLevel1 = switchLayoutLevel1;
    this.switchLayoutLevel2 = switchLayoutLevel2;
    this.tabAwayTable = tabAwayTable;
    this.tabConferenceTables = tabConferenceTables;
    this.tabDivisionTables = tabDivisionTables;
    this.tabHomeTable = tabHomeTable;
    this.tabLeagueTables = tabLeagueTables;
    this.tabTotalTable = tabTotalTable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomStageSoccerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomStageSoccerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so the parent only lends layout
    // params; addView below does the attaching and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_custom_stage_soccer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomStageSoccerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      LinearLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      // The two TabLayout levels have distinct ids, and level 1 is looked up first.
      id = R.id.switchLayoutLevel1;
      TabLayout switchLayoutLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (switchLayoutLevel1 == null) {
        break missingId;
      }

      id = R.id.switchLayoutLevel2;
      TabLayout switchLayoutLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (switchLayoutLevel2 == null) {
        break missingId;
      }

      // Six TabItem lookups follow, and the first failure stops the search, so a root lacking both
      // tabHomeTable and tabTotalTable reports tabHomeTable.
      id = R.id.tabAwayTable;
      TabItem tabAwayTable = ViewBindings.findChildViewById(rootView, id);
      if (tabAwayTable == null) {
        break missingId;
      }

      id = R.id.tabConferenceTables;
      TabItem tabConferenceTables = ViewBindings.findChildViewById(rootView, id);
      if (tabConferenceTables == null) {
        break missingId;
      }

      id = R.id.tabDivisionTables;
      TabItem tabDivisionTables = ViewBindings.findChildViewById(rootView, id);
      if (tabDivisionTables == null) {
        break missingId;
      }

      id = R.id.tabHomeTable;
      TabItem tabHomeTable = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeTable == null) {
        break missingId;
      }

      id = R.id.tabLeagueTables;
      TabItem tabLeagueTables = ViewBindings.findChildViewById(rootView, id);
      if (tabLeagueTables == null) {
        break missingId;
      }

      id = R.id.tabTotalTable;
      TabItem tabTotalTable = ViewBindings.findChildViewById(rootView, id);
      if (tabTotalTable == null) {
        break missingId;
      }

      // The constructor takes the ten children in this exact order, and it must match the
      // parameter list when a view is added or removed.
      return new FragmentCustomStageSoccerBinding((RelativeLayout) rootView, appBarLayout,
          switchLayout, switchLayoutLevel1, switchLayoutLevel2, tabAwayTable, tabConferenceTables,
          tabDivisionTables, tabHomeTable, tabLeagueTables, tabTotalTable);
    }
    // Converts the id of the first missing child to its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
