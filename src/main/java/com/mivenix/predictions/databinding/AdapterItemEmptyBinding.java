/*
 * View binding for the adapter_item_empty layout, whose root is a RelativeLayout and which exposes
 * no child views. inflate loads the layout, optionally adds it to a parent, and hands the root to
 * bind, which only checks it for null and wraps it.
 */
package com.mivenix.predictions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.torvavan.R;

import java.util.Objects;

/**
 * ViewBinding for {@code adapter_item_empty.xml}
 */
public final class AdapterItemEmptyBinding {
    private final RelativeLayout rootView;

    private AdapterItemEmptyBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    public static AdapterItemEmptyBinding bind(View rootView) {

        // A null root fails here with the message "rootView"; a non-null root that is not a
        // RelativeLayout fails at the cast instead.
        Objects.requireNonNull(rootView, "rootView");
        return new AdapterItemEmptyBinding((RelativeLayout) rootView);
    }

    public static AdapterItemEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterItemEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is never attached by the inflater, so parent only supplies layout parameters;
        // when attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.adapter_item_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
