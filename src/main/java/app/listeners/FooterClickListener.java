/*
 * Stateless click listener with three shared presets keyed by action code. Code 0 shows the terms
 * and conditions web-view dialog through FragmentNavigator. Code 1 forwards the clicked view to
 * FavouritesParentFragment.onSearchClick, and anything else forwards it to
 * ScoresParentFragment.onSearchClick.
 */
package app.listeners;

import android.view.View;

import com.torvavan.ui.fragment.FavouritesParentFragment;
import com.torvavan.ui.fragment.ScoresParentFragment;
import com.torvavan.ui.fragment.dialog.webview.TermsAndConditionsWebViewDialogFragment;

import app.services.FragmentNavigator;

public final class FooterClickListener implements View.OnClickListener {
    public static final FooterClickListener TERMS_LISTENER = new FooterClickListener(0);
    public static final FooterClickListener FAVOURITES_LISTENER = new FooterClickListener(1);
    public static final FooterClickListener SCORES_LISTENER = new FooterClickListener(2);
    public final int action;

    public FooterClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FragmentNavigator navigator = FragmentNavigator.getInstance();
                navigator.showDialog(new TermsAndConditionsWebViewDialogFragment(), null);
                return;
            case 1:
                FavouritesParentFragment.onSearchClick(view);
                return;
            // Any code other than 0 or 1 ends here, not only the 2 of SCORES_LISTENER, so a new
            // preset needs its own case above this one.
            default:
                ScoresParentFragment.onSearchClick(view);
        }
    }
}
