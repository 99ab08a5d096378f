/*
 * Binds the adapter_item_match_lineups_content_column_6 layout: two RecyclerView lists, four plain
 * text views and two CustomNameTextView instances. inflate builds the layout and passes its root
 * to bind. bind looks up all eight children by id in a fixed order, awayRecyclerView first and
 * textView6 last, and either builds the binding or throws naming the first one it could not find.
 * The casts in bind fix the types: textView3 and textView4 must be CustomNameTextView views in the
 * layout, and the root must be a LinearLayout.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;
import com.torvavan.ui.view.CustomNameTextView;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemMatchLineupsContentColumn6Binding {
    /**
     * The two lists are exposed as they are; this class sets no adapter or layout manager on them.
     */
    public final RecyclerView awayRecyclerView;

    public final RecyclerView homeRecyclerView;

    public final TextView textView1;

    public final TextView textView2;

    /**
     * Typed as CustomNameTextView rather than TextView, so callers can use that class's own
     * methods without a cast.
     */
    public final CustomNameTextView textView3;

    public final CustomNameTextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    private AdapterItemMatchLineupsContentColumn6Binding(LinearLayout rootView,
      RecyclerView awayRecyclerView, RecyclerView homeRecyclerView, TextView textView1,
      TextView textView2, CustomNameTextView textView3, CustomNameTextView textView4,
      TextView textView5, TextView textView6) {
        this.rootView = rootView;
        this.awayRecyclerView = awayRecyclerView;
        this.homeRecyclerView = homeRecyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    private final LinearLayout rootView;

    public static AdapterItemMatchLineupsContentColumn6Binding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of these checks decides the message: with homeRecyclerView and textView4
            // both missing, the block breaks at homeRecyclerView and only that name is reported.
            id = R.id.awayRecyclerView;
            RecyclerView awayRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.awayRecyclerView);
            if (awayRecyclerView == null) {
                break missingId;
            }
            id = R.id.homeRecyclerView;
            RecyclerView homeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.homeRecyclerView);
            if (homeRecyclerView == null) {
                break missingId;
            }
            id = R.id.textView1;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView1);
            if (textView1 == null) {
                break missingId;
            }
            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.textView3;
            // If the view with this id is a plain TextView, this cast throws ClassCastException
            // instead of reaching the missing-view message.
            CustomNameTextView textView3 = (CustomNameTextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.textView4;
            CustomNameTextView textView4 = (CustomNameTextView) ViewBindings.findChildViewById(rootView, R.id.textView4);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.textView5;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView5);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.textView6;
            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView6);
            if (textView6 == null) {
                break missingId;
            }
            return new AdapterItemMatchLineupsContentColumn6Binding((LinearLayout) rootView, awayRecyclerView, homeRecyclerView, textView1, textView2, textView3, textView4, textView5, textView6);
        }
        // Reached only by a break, when id still holds the failing lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AdapterItemMatchLineupsContentColumn6Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterItemMatchLineupsContentColumn6Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the layout root itself.
        // attachToParent then decides whether addView attaches it, and true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.adapter_item_match_lineups_content_column_6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
