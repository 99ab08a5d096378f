package com.torvavan.ui.fragment.sport.soccer;

import android.view.View;

/**
 * One listener class serves two views. Mode 0 opens the first team from its logo, and every other
 * mode value is handled as a star click.
 */
public final class MatchParentActionClickListener implements View.OnClickListener {
    public final int mode;
    public final MatchParentFragment fragment;

    public MatchParentActionClickListener(MatchParentFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.navigateToFirstTeamImage(view);
                return;
            default:
                fragment.handleStarClick(view);
                return;
        }
    }
}
