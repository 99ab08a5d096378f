/*
 * View binding for the adapter_item_prediction_vote layout, exposing its root LinearLayout plus
 * thirteen child views: two vote sections, three percentage texts, three progress views, two team
 * names and three vote texts. inflate loads the layout, adds it to a parent when asked, and passes
 * the root to bind. bind looks up each child in a fixed order and either returns a complete
 * binding or throws on the first child that is missing. No field can be null in a returned
 * binding.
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
 * ViewBinding for {@code adapter_item_prediction_vote.xml}
 */
public final class AdapterItemPredictionVoteBinding {
    private final LinearLayout rootView;

    public final LinearLayout partVote;

    public final LinearLayout partVoted;

    public final TextView percentCenter;

    public final TextView percentLeft;

    public final TextView percentRight;

    /**
     * The three progress fields are typed as plain View, so no widget-specific methods are
     * available without a cast.
     */
    public final View progressCenter;

    public final View progressLeft;

    public final View progressRight;

    public final TextView teamName1;

    public final TextView teamName2;

    public final TextView vote1;

    public final TextView vote2;

    public final TextView voteX;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every argument.
     */
    private AdapterItemPredictionVoteBinding(LinearLayout rootView, LinearLayout partVote,
                                             LinearLayout partVoted, TextView percentCenter, TextView percentLeft,
                                             TextView percentRight, View progressCenter, View progressLeft,
                                             View progressRight, TextView teamName1, TextView teamName2, TextView vote1,
                                             TextView vote2, TextView voteX) {
        this.rootView = rootView;
        this.partVote = partVote;
        this.partVoted = partVoted;
        this.percentCenter = percentCenter;
        this.percentLeft = percentLeft;
        this.percentRight = percentRight;
        this.progressCenter = progressCenter;
        this.progressLeft = progressLeft;
        this.progressRight = progressRight;
        this.teamName1 = teamName1;
        this.teamName2 = teamName2;
        this.vote1 = vote1;
        this.vote2 = vote2;
        this.voteX = voteX;
    }

    public static AdapterItemPredictionVoteBinding bind(View rootView) {
        // id is overwritten just before each lookup, so after a break it holds the id of the first
        // child that was not found.
        int id;
        missingId:
        {
            id = R.id.partVote;
            // findChildViewById returns null when the root has no child with this id, which sends
            // control to the error path.
            LinearLayout partVote = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (partVote == null) {
                break missingId;
            }

            id = R.id.partVoted;
            LinearLayout partVoted = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (partVoted == null) {
                break missingId;
            }

            id = R.id.percentCenter;
            TextView percentCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (percentCenter == null) {
                break missingId;
            }

            // Example: if the layout lacks percentLeft, the lookups for partVote, partVoted and
            // percentCenter succeed, id becomes R.id.percentLeft, the break fires, and the
            // children after it are never looked up.
            id = R.id.percentLeft;
            TextView percentLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (percentLeft == null) {
                break missingId;
            }

            id = R.id.percentRight;
            TextView percentRight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (percentRight == null) {
                break missingId;
            }

            id = R.id.progressCenter;
            View progressCenter = ViewBindings.findChildViewById(rootView, id);
            if (progressCenter == null) {
                break missingId;
            }

            id = R.id.progressLeft;
            View progressLeft = ViewBindings.findChildViewById(rootView, id);
            if (progressLeft == null) {
                break missingId;
            }

            id = R.id.progressRight;
            View progressRight = ViewBindings.findChildViewById(rootView, id);
            if (progressRight == null) {
                break missingId;
            }

            id = R.id.teamName1;
            TextView teamName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamName1 == null) {
                break missingId;
            }

            id = R.id.teamName2;
            TextView teamName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamName2 == null) {
                break missingId;
            }

            id = R.id.vote1;
            TextView vote1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vote1 == null) {
                break missingId;
            }

            id = R.id.vote2;
            TextView vote2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vote2 == null) {
                break missingId;
            }

            id = R.id.voteX;
            TextView voteX = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (voteX == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException at this cast.
            return new AdapterItemPredictionVoteBinding((LinearLayout) rootView, partVote, partVoted,
                    percentCenter, percentLeft, percentRight, progressCenter, progressLeft, progressRight, teamName1,
                    teamName2, vote1, vote2, voteX);
        }
        // Converts the failing id into its resource name for the exception message; the
        // NullPointerException signals a layout that does not match this binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AdapterItemPredictionVoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterItemPredictionVoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout parameters; addView then attaches
        // it when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_prediction_vote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same root LinearLayout that bind received, for callers that need the row's
     * top-level view.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
