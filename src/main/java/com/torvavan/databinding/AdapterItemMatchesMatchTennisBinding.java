/*
 * Holds typed references to the eighteen views of the adapter_item_matches_match_tennis layout,
 * whose root is a LinearLayout. These include two RecyclerViews, four CustomNameTextView instances
 * and a plain separator view. inflate builds the tree and passes it to bind. bind walks the IDs in
 * the order of the constructor parameters, from awayPoints to textView1, and returns a binding
 * only if all seventeen children are present. The first absent ID ends the walk, and a
 * NullPointerException is thrown carrying that ID's resource name.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;
import com.torvavan.ui.view.CustomNameTextView;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemMatchesMatchTennisBinding {
    private final LinearLayout rootView;

    public final TextView awayPoints;

    /**
     * A plain View with no cast in bind, so any view class at this ID is accepted.
     */
    public final View doubleSeparator;

    public final TextView homePoints;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final TextView info;

    public final LinearLayout liveLayoutLeft;

    public final TextView liveTextView;

    /**
     * bind only finds these RecyclerViews. Setting their adapters and layout managers is up to the
     * caller.
     */
    public final RecyclerView recyclerView1;

    public final RecyclerView recyclerView2;

    public final LinearLayout starLayout;

    /**
     * The view at each teamName ID must be a CustomNameTextView, or the cast in bind throws
     * ClassCastException.
     */
    public final CustomNameTextView teamName1;

    public final CustomNameTextView teamName2;

    public final CustomNameTextView teamName3;

    public final CustomNameTextView teamName4;

    public final TextView textView1;

    private AdapterItemMatchesMatchTennisBinding(LinearLayout rootView, TextView awayPoints,
            View doubleSeparator, TextView homePoints, ImageView imageView1, ImageView imageView2,
            ImageView imageView3, TextView info, LinearLayout liveLayoutLeft, TextView liveTextView,
            RecyclerView recyclerView1, RecyclerView recyclerView2, LinearLayout starLayout,
            CustomNameTextView teamName1, CustomNameTextView teamName2, CustomNameTextView teamName3,
            CustomNameTextView teamName4, TextView textView1) {
        this.rootView = rootView;
        this.awayPoints = awayPoints;
        this.doubleSeparator = doubleSeparator;
        this.homePoints = homePoints;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.info = info;
        this.liveLayoutLeft = liveLayoutLeft;
        this.liveTextView = liveTextView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.starLayout = starLayout;
        this.teamName1 = teamName1;
        this.teamName2 = teamName2;
        this.teamName3 = teamName3;
        this.teamName4 = teamName4;
        this.textView1 = textView1;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static AdapterItemMatchesMatchTennisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used by the inflater only for layout params, since attach is passed as false.
     * attachToParent true later calls parent.addView, so parent must then be non-null.
     */
    public static AdapterItemMatchesMatchTennisBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_matches_match_tennis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterItemMatchesMatchTennisBinding bind(View rootView) {
        // id tracks the ID being checked. A break leaves the failing ID there for the message. For
        // example, if recyclerView2 is missing, id is R.id.recyclerView2 when the break runs, and
        // starLayout through textView1 are never looked up.
        int id;
        missingId: {
            id = R.id.awayPoints;
            TextView awayPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (awayPoints == null) {
                break missingId;
            }

            id = R.id.doubleSeparator;
            // The only lookup without a cast.
            View doubleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (doubleSeparator == null) {
                break missingId;
            }

            id = R.id.homePoints;
            TextView homePoints = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homePoints == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.info;
            TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.liveLayoutLeft;
            LinearLayout liveLayoutLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (liveLayoutLeft == null) {
                break missingId;
            }

            id = R.id.liveTextView;
            TextView liveTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (liveTextView == null) {
                break missingId;
            }

            id = R.id.recyclerView1;
            RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.recyclerView2;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.starLayout;
            LinearLayout starLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (starLayout == null) {
                break missingId;
            }

            id = R.id.teamName1;
            // Same check as the other lookups, but the cast targets the project's
            // CustomNameTextView rather than a platform widget.
            CustomNameTextView teamName1 = (CustomNameTextView) ViewBindings.findChildViewById(rootView, id);
            if (teamName1 == null) {
                break missingId;
            }

            id = R.id.teamName2;
            CustomNameTextView teamName2 = (CustomNameTextView) ViewBindings.findChildViewById(rootView, id);
            if (teamName2 == null) {
                break missingId;
            }

            id = R.id.teamName3;
            CustomNameTextView teamName3 = (CustomNameTextView) ViewBindings.findChildViewById(rootView, id);
            if (teamName3 == null) {
                break missingId;
            }

            id = R.id.teamName4;
            CustomNameTextView teamName4 = (CustomNameTextView) ViewBindings.findChildViewById(rootView, id);
            if (teamName4 == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // Runs only after every child lookup succeeded. The root must also be a LinearLayout
            // or this cast throws ClassCastException.
            return new AdapterItemMatchesMatchTennisBinding((LinearLayout) rootView, awayPoints,
                    doubleSeparator, homePoints, imageView1, imageView2, imageView3, info, liveLayoutLeft,
                    liveTextView, recyclerView1, recyclerView2, starLayout, teamName1, teamName2, teamName3,
                    teamName4, textView1);
        }
        // Reached only through a break. It turns the failing ID into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
