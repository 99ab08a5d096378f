/*
 * Handles a tap on the snackbar action set up by SnackbarHelper.createSnackbar. When a callback is
 * present, the tap finishes a downloaded in-app update: it logs an analytics event, calls
 * completeUpdate and clears updateInProgress. It then dismisses the snackbar if asked to.
 */
package app.log;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.alerts.AnalyticsWrapper;
import app.database.MultiCallback;
import app.services.InAppUpdateManager;

import java.util.Objects;

public final class SnackbarActionListener implements View.OnClickListener {
	public final SnackbarHelper.ActionCallback callback;
	public final boolean dismissOnClick;
	/**
	 * This is the snackbar that owns this listener. It is kept only so the snackbar can dismiss
	 * itself.
	 */
	public final Snackbar snackbar;

	public SnackbarActionListener(SnackbarHelper.ActionCallback callback, boolean dismissOnClick, Snackbar snackbar) {
		this.callback = callback;
		this.dismissOnClick = dismissOnClick;
		this.snackbar = snackbar;
	}

	@Override
	public final void onClick(View it) {
		SnackbarHelper.ActionCallback actionCallback = this.callback;
		boolean dismissOnClick = this.dismissOnClick;
		BaseTransientBottomBar bar = this.snackbar;
		if (actionCallback != null) {
			// Complete the downloaded in-app update
			InAppUpdateManager updateManager = (InAppUpdateManager) ((MultiCallback) actionCallback).target;
			Objects.requireNonNull(updateManager);
			AnalyticsWrapper.getInstance().trackLegacyEvent("in_app_update", "Complete Update");
			updateManager.appUpdateManager.completeUpdate();
			updateManager.updateInProgress = false;
		}

		// The dismiss step runs whether or not a callback was given.
		if (dismissOnClick) {
			bar.dismiss();
		}
	}
}
