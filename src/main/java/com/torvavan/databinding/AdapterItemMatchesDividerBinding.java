/*
 * Wraps the root View of the adapter_item_matches_divider layout, which exposes no child views.
 * inflate builds the tree. bind only checks that the root is non-null, with no ID lookups and no
 * cast.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavan.R;

import java.util.Objects;

public final class AdapterItemMatchesDividerBinding {
    private final View rootView;

    private AdapterItemMatchesDividerBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static AdapterItemMatchesDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterItemMatchesDividerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_matches_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterItemMatchesDividerBinding bind(View rootView) {
        // A null root throws NullPointerException with the message rootView, not a missing-ID
        // message.
        Objects.requireNonNull(rootView, "rootView");

        return new AdapterItemMatchesDividerBinding(rootView);
    }
}
