/*
 * Holds references to the views of the adapter_item_matches_stage layout, whose root is a
 * LinearLayout. These include a nested ComponentIconStageBinding for the included stage component.
 * inflate builds the tree and passes it to bind. bind looks up imageView2, then stageComponent,
 * then binds that subtree with ComponentIconStageBinding.bind before moving on to textView1,
 * viewBottom and viewTop. Any missing ID ends the lookup with a NullPointerException naming it.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemMatchesStageBinding {
    private final LinearLayout rootView;

    public final ImageView imageView2;

    /**
     * A binding object rather than a view. It is created in bind from the view found at
     * R.id.stageComponent.
     */
    public final ComponentIconStageBinding stageComponent;

    public final TextView textView1;

    public final View viewBottom;

    public final View viewTop;

    private AdapterItemMatchesStageBinding(LinearLayout rootView, ImageView imageView2,
            ComponentIconStageBinding stageComponent, TextView textView1, View viewBottom, View viewTop) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.stageComponent = stageComponent;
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

    public static AdapterItemMatchesStageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent.addView is called, so parent must then be non-null. The
     * inflater itself never attaches.
     */
    public static AdapterItemMatchesStageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_matches_stage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterItemMatchesStageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.stageComponent;
            // Looked up as a plain View because it is handed to ComponentIconStageBinding.bind
            // instead of being stored directly.
            View stageComponent = ViewBindings.findChildViewById(rootView, id);
            if (stageComponent == null) {
                break missingId;
            }

            // The nested bind runs right after its root is found. Any exception it raises
            // propagates before textView1, viewBottom and viewTop are checked.
            ComponentIconStageBinding stageComponentBinding = ComponentIconStageBinding.bind(stageComponent);

            id = R.id.textView1;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if rootView is not a LinearLayout.
            return new AdapterItemMatchesStageBinding((LinearLayout) rootView, imageView2,
                    stageComponentBinding, textView1, viewBottom, viewTop);
        }
        // Only reached through a break. id then holds the first ID that was not found, and its
        // resource name becomes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
