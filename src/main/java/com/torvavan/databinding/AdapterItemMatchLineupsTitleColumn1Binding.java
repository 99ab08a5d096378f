/*
 * Binds a layout whose root is itself a single TextView. bind rejects null, casts the root, and
 * stores that one object as both rootView and textView1, so the two always refer to the same view.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavan.R;

public final class AdapterItemMatchLineupsTitleColumn1Binding {
    private final TextView rootView;

    private AdapterItemMatchLineupsTitleColumn1Binding(TextView rootView, TextView textView1) {
        this.rootView = rootView;
        this.textView1 = textView1;
    }

    public static AdapterItemMatchLineupsTitleColumn1Binding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        TextView view = (TextView) rootView;
        return new AdapterItemMatchLineupsTitleColumn1Binding(view, view);
    }

    public static AdapterItemMatchLineupsTitleColumn1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterItemMatchLineupsTitleColumn1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so that bind gets the TextView root itself.
        View root = inflater.inflate(R.layout.adapter_item_match_lineups_title_column_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public final TextView textView1;

    public View getRoot() {
        return getRootView();
    }

    public TextView getRootView() {
        return this.rootView;
    }
}
