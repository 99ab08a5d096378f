/*
 * Stateless click listener shared through two preset instances. FEEDBACK_LISTENER (0) shows a
 * feedback dialog through the FragmentNavigator singleton, and LIVE_LISTENER (1) hands the clicked
 * view to LiveFragment.onSearchClick.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.torvavan.ui.fragment.LiveFragment;
import com.torvavan.ui.fragment.dialog.custom.FeedbackCustomDialogFragment;

import app.services.FragmentNavigator;

public final class FeedbackClickListener implements View.OnClickListener {
    public static final FeedbackClickListener FEEDBACK_LISTENER = new FeedbackClickListener(0);
    public static final FeedbackClickListener LIVE_LISTENER = new FeedbackClickListener(1);
    public final int action;

    public FeedbackClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FragmentNavigator navigator = FragmentNavigator.getInstance();
                DialogFragment dialog = new FeedbackCustomDialogFragment();
                // The dialog is made non-cancelable before it is shown, so the back key and
                // outside taps do not dismiss it.
                dialog.setCancelable(false);
                navigator.showDialog(dialog, null);
                return;
            default:
                // Any non-zero code, not only 1, forwards the view here.
                LiveFragment.onSearchClick(view);
        }
    }
}
