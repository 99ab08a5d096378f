/*
 * Holds typed references to the two progress bars and three text views of the
 * adapter_item_match_statistics_type_two layout, whose root is a LinearLayout. inflate creates the
 * tree and passes it to bind. bind resolves the views in a fixed order: progressBar1,
 * progressBar2, textView1, textView2, textView3. It returns a binding only when all five exist, so
 * the public fields are never null.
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

public final class AdapterItemMatchStatisticsTypeTwoBinding {
    private final LinearLayout rootView;

    public final ProgressBar progressBar1;

    public final ProgressBar progressBar2;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    private AdapterItemMatchStatisticsTypeTwoBinding(LinearLayout rootView,
            ProgressBar progressBar1, ProgressBar progressBar2, TextView textView1, TextView textView2,
            TextView textView3) {
        this.rootView = rootView;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static AdapterItemMatchStatisticsTypeTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only for layout params, with attach set to false. Attaching
     * happens afterwards through addView, so attachToParent true requires a non-null parent.
     */
    public static AdapterItemMatchStatisticsTypeTwoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_match_statistics_type_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterItemMatchStatisticsTypeTwoBinding bind(View rootView) {
        // The labelled block acts as a single exit for all five null checks. id is updated before
        // each lookup, so it carries the failing ID to the code after the block. For example, with
        // progressBar2 missing, id equals R.id.progressBar2 at the break and no text view is
        // looked up.
        int id;
        missingId: {
            id = R.id.progressBar1;
            ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.progressBar2;
            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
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

            id = R.id.textView3;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new AdapterItemMatchStatisticsTypeTwoBinding((LinearLayout) rootView, progressBar1,
                    progressBar2, textView1, textView2, textView3);
        }
        // Reached only through a break. The missing ID's resource name is put into the
        // NullPointerException message, so no partly filled binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
