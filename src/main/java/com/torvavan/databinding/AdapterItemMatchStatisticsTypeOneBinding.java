/*
 * Holds typed references to the child views of the adapter_item_match_statistics_type_one layout,
 * whose root is a LinearLayout. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up progressBar1, textView1 and textView2 in that order and builds the instance only
 * if all three are found.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemMatchStatisticsTypeOneBinding {
    private final LinearLayout rootView;

    public final ProgressBar progressBar1;

    public final TextView textView1;

    public final TextView textView2;

    private AdapterItemMatchStatisticsTypeOneBinding(LinearLayout rootView, ProgressBar progressBar1,
            TextView textView1, TextView textView2) {
        this.rootView = rootView;
        this.progressBar1 = progressBar1;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static AdapterItemMatchStatisticsTypeOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so a non-null parent only supplies layout params.
     * The view is then attached with addView, so passing attachToParent true with a null parent
     * fails there.
     */
    public static AdapterItemMatchStatisticsTypeOneBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_match_statistics_type_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterItemMatchStatisticsTypeOneBinding bind(View rootView) {
        // id always holds the ID being checked, so after a break it names the first view not
        // found. For example, if textView1 is absent, the exception names textView1 and textView2
        // is never looked up.
        int id;
        missingId: {
            id = R.id.progressBar1;
            ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // This cast throws ClassCastException if rootView is not a LinearLayout, even when
            // every child was found.
            return new AdapterItemMatchStatisticsTypeOneBinding((LinearLayout) rootView, progressBar1, textView1,
                    textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
