/*
 * Binds the adapter_item_match_lineups_content_starting layout: home and away RecyclerView lists
 * plus four views for each of two players, namely captain, name, number and position. Callers
 * either inflate the layout or pass an existing root to bind. bind finds all ten children by id in
 * declaration order and either builds the binding or throws naming the first one missing. Player
 * names are typed as CustomNameTextView, the other player views as TextView and the root as
 * LinearLayout; each cast fails with ClassCastException if the layout uses a different type. All
 * references are final and set once by the private constructor.
 */
package com.torvavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavan.R;
import com.torvavan.ui.view.CustomNameTextView;

import androidx.viewbinding.ViewBindings;

public final class AdapterItemMatchLineupsContentStartingBinding {
    public final RecyclerView awayRecyclerView;

    public final RecyclerView homeRecyclerView;

    /**
     * The player1 and player2 groups have the same four view kinds and types, and bind checks each
     * group in the same order: captain, name, number, position.
     */
    public final TextView player1Captain;

    public final CustomNameTextView player1Name;

    public final TextView player1Number;

    public final TextView player1Position;

    public final TextView player2Captain;

    public final CustomNameTextView player2Name;

    public final TextView player2Number;

    public final TextView player2Position;

    /**
     * Arguments are positional and many share the TextView type, so swapping two of them in the
     * call from bind would compile and yet bind the wrong views.
     */
    private AdapterItemMatchLineupsContentStartingBinding(LinearLayout rootView,
      RecyclerView awayRecyclerView, RecyclerView homeRecyclerView, TextView player1Captain,
      CustomNameTextView player1Name, TextView player1Number, TextView player1Position,
      TextView player2Captain, CustomNameTextView player2Name, TextView player2Number,
      TextView player2Position) {
        this.rootView = rootView;
        this.awayRecyclerView = awayRecyclerView;
        this.homeRecyclerView = homeRecyclerView;
        this.player1Captain = player1Captain;
        this.player1Name = player1Name;
        this.player1Number = player1Number;
        this.player1Position = player1Position;
        this.player2Captain = player2Captain;
        this.player2Name = player2Name;
        this.player2Number = player2Number;
        this.player2Position = player2Position;
    }

    private final LinearLayout rootView;

    public static AdapterItemMatchLineupsContentStartingBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // With ten lookups the break can leave at any of ten points. If player1Number and
            // player2Name are both absent, id was last set to player1Number, and that is the name
            // in the message.
            id = R.id.awayRecyclerView;
            RecyclerView awayRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.awayRecyclerView);
            if (awayRecyclerView == null) {
                break missingId;
            }
            id = R.id.homeRecyclerView;
            RecyclerView homeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.homeRecyclerView);
            if (homeRecyclerView == null) {
                break missingId;
            }
            id = R.id.player1Captain;
            TextView player1Captain = (TextView) ViewBindings.findChildViewById(rootView, R.id.player1Captain);
            if (player1Captain == null) {
                break missingId;
            }
            id = R.id.player1Name;
            // Needs a CustomNameTextView at this id; a plain TextView there throws
            // ClassCastException.
            CustomNameTextView player1Name = (CustomNameTextView) ViewBindings.findChildViewById(rootView, R.id.player1Name);
            if (player1Name == null) {
                break missingId;
            }
            id = R.id.player1Number;
            TextView player1Number = (TextView) ViewBindings.findChildViewById(rootView, R.id.player1Number);
            if (player1Number == null) {
                break missingId;
            }
            id = R.id.player1Position;
            TextView player1Position = (TextView) ViewBindings.findChildViewById(rootView, R.id.player1Position);
            if (player1Position == null) {
                break missingId;
            }
            id = R.id.player2Captain;
            TextView player2Captain = (TextView) ViewBindings.findChildViewById(rootView, R.id.player2Captain);
            if (player2Captain == null) {
                break missingId;
            }
            id = R.id.player2Name;
            CustomNameTextView player2Name = (CustomNameTextView) ViewBindings.findChildViewById(rootView, R.id.player2Name);
            if (player2Name == null) {
                break missingId;
            }
            id = R.id.player2Number;
            TextView player2Number = (TextView) ViewBindings.findChildViewById(rootView, R.id.player2Number);
            if (player2Number == null) {
                break missingId;
            }
            id = R.id.player2Position;
            TextView player2Position = (TextView) ViewBindings.findChildViewById(rootView, R.id.player2Position);
            if (player2Position == null) {
                break missingId;
            }
            return new AdapterItemMatchLineupsContentStartingBinding((LinearLayout) rootView, awayRecyclerView, homeRecyclerView, player1Captain, player1Name, player1Number, player1Position, player2Captain, player2Name, player2Number, player2Position);
        }
        // Reached only by a break; getResourceName converts the stored numeric id into the
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AdapterItemMatchLineupsContentStartingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterItemMatchLineupsContentStartingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. addView below attaches the root when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_match_lineups_content_starting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same object as getRootView, typed as View.
     */
    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
