/*
 * Holds typed references to the seventeen views of the adapter_item_matches_match_soccer layout,
 * whose root is a LinearLayout: text views, image views, two nested LinearLayouts and a plain
 * spacer view. Both inflate overloads create the tree and pass it to bind. bind resolves each ID
 * in the order of the constructor parameters and stops at the first one missing, throwing a
 * NullPointerException that names that ID. A caller therefore gets either a binding with every
 * field non-null or an exception, never a partial result.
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

public final class AdapterItemMatchesMatchSoccerBinding {
    private final LinearLayout rootView;

    public final TextView h2HStatus;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final TextView info;

    /**
     * Typed as LinearLayout, so the view with this ID in the layout must be a LinearLayout or bind
     * throws ClassCastException.
     */
    public final LinearLayout liveLayoutLeft;

    public final TextView liveTextView;

    /**
     * Kept as a plain View, so any view class at this ID satisfies bind.
     */
    public final View spaceView;

    public final LinearLayout starLayout;

    public final TextView team1ScoreBig;

    public final TextView team1ScoreSmall;

    public final TextView team2ScoreBig;

    public final TextView team2ScoreSmall;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    private AdapterItemMatchesMatchSoccerBinding(LinearLayout rootView, TextView h2HStatus,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, TextView info,
            LinearLayout liveLayoutLeft, TextView liveTextView, View spaceView, LinearLayout starLayout,
            TextView team1ScoreBig, TextView team1ScoreSmall, TextView team2ScoreBig,
            TextView team2ScoreSmall, TextView textView1, TextView textView2, TextView textView3) {
        this.rootView = rootView;
        this.h2HStatus = h2HStatus;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.info = info;
        this.liveLayoutLeft = liveLayoutLeft;
        this.liveTextView = liveTextView;
        this.spaceView = spaceView;
        this.starLayout = starLayout;
        this.team1ScoreBig = team1ScoreBig;
        this.team1ScoreSmall = team1ScoreSmall;
        this.team2ScoreBig = team2ScoreBig;
        this.team2ScoreSmall = team2ScoreSmall;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Returns the same object as getRootLayout, only typed as View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public static AdapterItemMatchesMatchSoccerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attach false, so a non-null parent only provides layout
     * params. attachToParent true then adds the view with addView, which needs a non-null parent.
     */
    public static AdapterItemMatchesMatchSoccerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_matches_match_soccer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterItemMatchesMatchSoccerBinding bind(View rootView) {
        // id is reassigned before each lookup so that, on a break, it still holds the ID that was
        // not found. For example, if team1ScoreSmall is absent, the eleven lookups before it
        // succeed, the break leaves id as R.id.team1ScoreSmall, and the views after it are never
        // looked up.
        int id;
        missingId: {
            id = R.id.h2HStatus;
            TextView h2HStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (h2HStatus == null) {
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
            // Besides the null check, each typed lookup can fail with ClassCastException if the
            // view found at the ID is of another class. That failure is not turned into the
            // missing-ID message.
            LinearLayout liveLayoutLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (liveLayoutLeft == null) {
                break missingId;
            }

            id = R.id.liveTextView;
            TextView liveTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (liveTextView == null) {
                break missingId;
            }

            id = R.id.spaceView;
            // The only lookup here without a cast.
            View spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            id = R.id.starLayout;
            LinearLayout starLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (starLayout == null) {
                break missingId;
            }

            id = R.id.team1ScoreBig;
            TextView team1ScoreBig = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (team1ScoreBig == null) {
                break missingId;
            }

            id = R.id.team1ScoreSmall;
            TextView team1ScoreSmall = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (team1ScoreSmall == null) {
                break missingId;
            }

            id = R.id.team2ScoreBig;
            TextView team2ScoreBig = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (team2ScoreBig == null) {
                break missingId;
            }

            id = R.id.team2ScoreSmall;
            TextView team2ScoreSmall = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (team2ScoreSmall == null) {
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

            // Reached only after all sixteen child lookups succeed. The root cast throws
            // ClassCastException if the inflated or supplied root is not a LinearLayout.
            return new AdapterItemMatchesMatchSoccerBinding((LinearLayout) rootView, h2HStatus,
                    imageView1, imageView2, imageView3, info, liveLayoutLeft, liveTextView, spaceView,
                    starLayout, team1ScoreBig, team1ScoreSmall, team2ScoreBig, team2ScoreSmall, textView1,
                    textView2, textView3);
        }
        // Only reached through a break. The resource name of the missing ID is appended to the
        // message, so the error names the view to add to the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
