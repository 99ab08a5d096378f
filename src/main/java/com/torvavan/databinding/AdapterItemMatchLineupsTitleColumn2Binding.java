/*
 * Binds the adapter_item_match_lineups_title_column_2 layout, a LinearLayout root holding
 * textView1 and textView2. inflate builds the layout and gives its root to bind. bind looks up
 * both views by id, textView1 first, and throws naming the first one missing.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemMatchLineupsTitleColumn2Binding {
    public final TextView textView1;

    public final TextView textView2;

    private AdapterItemMatchLineupsTitleColumn2Binding(LinearLayout rootView, TextView textView1,
      TextView textView2) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * Kept private; getRoot and getRootView both return it.
     */
    private final LinearLayout rootView;

    public static AdapterItemMatchLineupsTitleColumn2Binding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // If neither view is found the message names textView1, since its check runs first and
            // breaks out.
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
            // The root cast fails with ClassCastException if the layout's root is not a
            // LinearLayout.
            return new AdapterItemMatchLineupsTitleColumn2Binding((LinearLayout) rootView, textView1, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AdapterItemMatchLineupsTitleColumn2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterItemMatchLineupsTitleColumn2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
        // attach is false here so the inflater returns the root itself. addView below attaches it
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_match_lineups_title_column_2, parent, false);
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
