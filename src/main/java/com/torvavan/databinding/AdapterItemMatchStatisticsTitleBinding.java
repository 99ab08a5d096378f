/*
 * Binds the adapter_item_match_statistics_title layout, whose root is a single TextView. bind
 * rejects null, casts the root, and stores it as both rootView and textView1.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavan.R;

public final class AdapterItemMatchStatisticsTitleBinding {
    private final TextView rootView;

    private AdapterItemMatchStatisticsTitleBinding(TextView rootView, TextView textView1) {
        this.rootView = rootView;
        this.textView1 = textView1;
    }

    public static AdapterItemMatchStatisticsTitleBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root other than a TextView fails this cast with ClassCastException.
        TextView view = (TextView) rootView;
        return new AdapterItemMatchStatisticsTitleBinding(view, view);
    }

    public static AdapterItemMatchStatisticsTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterItemMatchStatisticsTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
        // Attaching is done afterwards with addView, and only when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_match_statistics_title, parent, false);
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
