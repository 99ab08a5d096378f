/*
 * Routes a click to the match fragment according to the mode fixed at construction. Mode 0 opens
 * the second team, and any other mode value is treated as a bell click.
 */
package com.torvavan.ui.fragment.sport.soccer;

import android.view.View;

public final class MatchParentClickListener implements View.OnClickListener {

    public final int mode;
    public final MatchParentFragment fragment;

    public MatchParentClickListener(MatchParentFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.navigateToSecondTeam(view);
                return;
            default:
                fragment.handleBellClick(view);
                return;
        }
    }

}
