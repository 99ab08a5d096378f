/*
 * Binds the two text views of the adapter_item_match_lineups_content_column_2 layout. The inflate
 * methods inflate that layout and pass its root to bind. bind finds textView1, then textView2, by
 * id and throws naming the first one missing; otherwise it wraps both with the root, which must be
 * a LinearLayout.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemMatchLineupsContentColumn2Binding {
    public final TextView textView1;

    public final TextView textView2;

    private AdapterItemMatchLineupsContentColumn2Binding(LinearLayout rootView, TextView textView1,
      TextView textView2) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * Held privately and returned by both getRoot and getRootView.
     */
    private final LinearLayout rootView;

    public static AdapterItemMatchLineupsContentColumn2Binding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // If both views are absent, the break happens here at textView1, so the message names
            // textView1, not textView2.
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
            return new AdapterItemMatchLineupsContentColumn2Binding((LinearLayout) rootView, textView1, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AdapterItemMatchLineupsContentColumn2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterItemMatchLineupsContentColumn2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the inflater returns the layout root itself for bind.
        // addView below does the attaching when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_match_lineups_content_column_2, parent, false);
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
