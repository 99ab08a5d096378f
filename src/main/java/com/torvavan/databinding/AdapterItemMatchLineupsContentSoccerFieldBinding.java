/*
 * Binds a layout whose root is itself a CustomSoccerFieldView, so there are no children to look
 * up. bind checks for null and casts the root, and the same view object is stored as both rootView
 * and customSoccerFieldView.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavan.R;
import com.torvavan.ui.view.CustomSoccerFieldView;

public final class AdapterItemMatchLineupsContentSoccerFieldBinding {
    public final CustomSoccerFieldView customSoccerFieldView;

    private AdapterItemMatchLineupsContentSoccerFieldBinding(
      CustomSoccerFieldView rootView, CustomSoccerFieldView customSoccerFieldView) {
        this.rootView = rootView;
        this.customSoccerFieldView = customSoccerFieldView;
    }

    private final CustomSoccerFieldView rootView;

    public static AdapterItemMatchLineupsContentSoccerFieldBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails this cast with ClassCastException.
        CustomSoccerFieldView view = (CustomSoccerFieldView) rootView;
        return new AdapterItemMatchLineupsContentSoccerFieldBinding(view, view);
    }

    public static AdapterItemMatchLineupsContentSoccerFieldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterItemMatchLineupsContentSoccerFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
        // Attachment is done below with addView rather than by the inflater, so bind always gets
        // the CustomSoccerFieldView root itself.
        View root = inflater.inflate(R.layout.adapter_item_match_lineups_content_soccer_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public View getRoot() {
        return getRootView();
    }

    public CustomSoccerFieldView getRootView() {
        return this.rootView;
    }
}
