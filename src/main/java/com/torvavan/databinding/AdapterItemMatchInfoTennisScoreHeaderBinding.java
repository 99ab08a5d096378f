/*
 * Holds typed references to the eight text views of the
 * adapter_item_match_info_tennis_score_header layout, so callers can reach them without repeated
 * id lookups. The inflate methods inflate that layout and hand its root to bind, or a caller can
 * call bind on a root it already has. bind looks up each child by id under the root, from
 * textView1 to textView8 in that order. It either builds the binding with all eight views or
 * throws, naming the first id it could not find. The root is kept privately and returned by
 * getRoot and getRootView.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemMatchInfoTennisScoreHeaderBinding {
    /**
     * Each public view field is final and set once in the constructor, so after a successful bind
     * none of them is null.
     */
    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private AdapterItemMatchInfoTennisScoreHeaderBinding(LinearLayout rootView, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    /**
     * Root of the bound layout; bind casts the given view to LinearLayout, so a root of any other
     * type fails there with a ClassCastException.
     */
    private final LinearLayout rootView;

    public static AdapterItemMatchInfoTennisScoreHeaderBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Setting id before each lookup lets the code after the block report the right view:
            // if textView3 and textView6 are both absent, the block breaks at textView3 and the
            // message names that one.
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
            id = R.id.textView3;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.textView4;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView4);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.textView5;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView5);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.textView6;
            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView6);
            if (textView6 == null) {
                break missingId;
            }
            id = R.id.textView7;
            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView7);
            if (textView7 == null) {
                break missingId;
            }
            id = R.id.textView8;
            TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView8);
            if (textView8 == null) {
                break missingId;
            }
            return new AdapterItemMatchInfoTennisScoreHeaderBinding((LinearLayout) rootView, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AdapterItemMatchInfoTennisScoreHeaderBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static AdapterItemMatchInfoTennisScoreHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params can be generated for the root. Attachment
        // is left false here and done by addView below, so bind always receives the layout's own
        // root. A non-null parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_item_match_info_tennis_score_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same object as getRootView, typed as View.
     */
    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
