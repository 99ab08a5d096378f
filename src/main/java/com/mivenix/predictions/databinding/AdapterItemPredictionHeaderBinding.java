/*
 * View binding for the adapter_item_prediction_header layout, exposing its root LinearLayout and
 * the headerTitle text view. inflate loads the layout, adds it to the parent only when asked, then
 * calls bind. bind looks up headerTitle among the root's children and returns a binding only when
 * it is found; otherwise it throws a NullPointerException naming the missing resource. The private
 * constructor means bind is the only way to create an instance.
 */
package com.mivenix.predictions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;

import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code adapter_item_prediction_header.xml}
 */
public final class AdapterItemPredictionHeaderBinding {
    private final LinearLayout rootView;

    public final TextView headerTitle;


    private AdapterItemPredictionHeaderBinding(LinearLayout rootView,
                                               TextView headerTitle) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
    }

    public static AdapterItemPredictionHeaderBinding bind(View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the shared error path below,
        // with id still holding the resource id that was not found.
        missingId:
        {
            id = R.id.headerTitle;
            TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }
            // Reached only when the lookup succeeds; the root must be a LinearLayout or this cast
            // throws.
            return new AdapterItemPredictionHeaderBinding((LinearLayout) rootView, headerTitle);
        }
        // getResourceName turns the numeric id into its full resource name so the exception
        // message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AdapterItemPredictionHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterItemPredictionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only provides layout parameters; passing
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.adapter_item_prediction_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
