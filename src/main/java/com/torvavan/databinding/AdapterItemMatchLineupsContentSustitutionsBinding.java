/*
 * Binds the adapter_item_match_lineups_content_sustitutions layout: two LinearLayout groups,
 * arrowsLeft and arrowsRight, and six text views. Of these, textView2 to textView5 are
 * CustomNameTextView, and textView1 and textView6 are plain TextView. inflate builds the layout
 * and hands the root to bind. bind finds the eight children by id in order and either wraps them
 * with the root or throws naming the first missing id. The root must be a LinearLayout.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;
import com.torvavan.ui.view.CustomNameTextView;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemMatchLineupsContentSustitutionsBinding {
    /**
     * Exposed as LinearLayout containers; this class does not read or change what they hold.
     */
    public final LinearLayout arrowsLeft;

    public final LinearLayout arrowsRight;

    public final TextView textView1;

    public final CustomNameTextView textView2;

    public final CustomNameTextView textView3;

    public final CustomNameTextView textView4;

    public final CustomNameTextView textView5;

    public final TextView textView6;

    /**
     * Private, so every instance comes from bind after all eight lookups have succeeded.
     */
    private AdapterItemMatchLineupsContentSustitutionsBinding(LinearLayout rootView,
      LinearLayout arrowsLeft, LinearLayout arrowsRight, TextView textView1,
      CustomNameTextView textView2, CustomNameTextView textView3, CustomNameTextView textView4,
      CustomNameTextView textView5, TextView textView6) {
        this.rootView = rootView;
        this.arrowsLeft = arrowsLeft;
        this.arrowsRight = arrowsRight;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    private final LinearLayout rootView;

    public static AdapterItemMatchLineupsContentSustitutionsBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The arrows groups are checked first, so if arrowsRight and textView4 are both absent
            // the message reports arrowsRight.
            id = R.id.arrowsLeft;
            LinearLayout arrowsLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.arrowsLeft);
            if (arrowsLeft == null) {
                break missingId;
            }
            id = R.id.arrowsRight;
            LinearLayout arrowsRight = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.arrowsRight);
            if (arrowsRight == null) {
                break missingId;
            }
            id = R.id.textView1;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView1);
            if (textView1 == null) {
                break missingId;
            }
            id = R.id.textView2;
            // textView2 to textView5 must be CustomNameTextView views; a plain TextView at any of
            // these ids fails the cast before the null check.
            CustomNameTextView textView2 = (CustomNameTextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.textView3;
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
            CustomNameTextView textView5 = (CustomNameTextView) ViewBindings.findChildViewById(rootView, R.id.textView5);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.textView6;
            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView6);
            if (textView6 == null) {
                break missingId;
            }
            return new AdapterItemMatchLineupsContentSustitutionsBinding((LinearLayout) rootView, arrowsLeft, arrowsRight, textView1, textView2, textView3, textView4, textView5, textView6);
        }
        // id holds the value set just before the failing lookup, never a later one, because each
        // break leaves the block at once.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AdapterItemMatchLineupsContentSustitutionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterItemMatchLineupsContentSustitutionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which bind needs. Attaching
        // happens afterwards with addView, and then parent must not be null.
        View root = inflater.inflate(R.layout.adapter_item_match_lineups_content_sustitutions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Holds the same object getRoot returns, typed as LinearLayout.
     */
    public LinearLayout getRootView() {
        return this.rootView;
    }
}
