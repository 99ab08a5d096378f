/*
 * Holds references to a text view and two plain views inside the adapter_item_matches_date layout,
 * whose root is a LinearLayout. inflate builds the tree and defers to bind. bind checks textView1,
 * viewBottom and viewTop in that order and throws on the first one absent.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemMatchesDateBinding {
    private final LinearLayout rootView;

    public final TextView textView1;

    public final View viewBottom;

    public final View viewTop;

    private AdapterItemMatchesDateBinding(LinearLayout rootView, TextView textView1, View viewBottom,
            View viewTop) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static AdapterItemMatchesDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true calls addView on parent, so parent must then be non-null. The inflater
     * itself never attaches.
     */
    public static AdapterItemMatchesDateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_matches_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterItemMatchesDateBinding bind(View rootView) {
        // After a break, id holds the ID of the first view not found, and that ID becomes the
        // exception message.
        int id;
        missingId: {
            id = R.id.textView1;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            // viewBottom and viewTop are taken as plain View with no cast, so any view class at
            // these IDs is accepted. Only absence fails.
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new AdapterItemMatchesDateBinding((LinearLayout) rootView, textView1, viewBottom,
                    viewTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
