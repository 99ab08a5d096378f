/*
 * Stateless click listener with two shared presets. PRIVACY_LISTENER (0) shows the privacy notice
 * web-view dialog through the FragmentNavigator singleton. MENU_LISTENER (1), like any other
 * non-zero code, passes the clicked view to MenuParentFragment.openSearch.
 */
package app.listeners;

import android.view.View;

import com.torvavan.ui.fragment.MenuParentFragment;
import com.torvavan.ui.fragment.dialog.webview.PrivacyNoticeWebViewDialogFragment;

import app.services.FragmentNavigator;

public final class PrivacyClickListener implements View.OnClickListener {
    public static final PrivacyClickListener PRIVACY_LISTENER = new PrivacyClickListener(0);
    public static final PrivacyClickListener MENU_LISTENER = new PrivacyClickListener(1);
    public final int action;

    public PrivacyClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FragmentNavigator navigator = FragmentNavigator.getInstance();
                // The second argument to showDialog is null here, as it is for the terms and
                // feedback dialogs.
                navigator.showDialog(new PrivacyNoticeWebViewDialogFragment(), null);
                return;
            default:
                MenuParentFragment.openSearch(view);
        }
    }
}
