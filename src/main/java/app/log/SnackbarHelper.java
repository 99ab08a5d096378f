package app.log;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.torvavan.R;

import androidx.core.content.ContextCompat;

public class SnackbarHelper {

	/**
	 * Builds, styles and shows a snackbar and returns it already handed to the snackbar manager;
	 * throws IllegalArgumentException when no suitable parent exists.
	 */
	public static Snackbar createSnackbar(
			View view,
			View anchorView,
			int duration,
			int backgroundColor,
			String message,
			String actionText,
			int textSize,
			int actionTextSize,
			int textColor,
			int actionTextColor,
			ActionCallback actionCallback,
			boolean dismissOnActionClick) {

		Context context = view.getContext();

		View parentView = view;
		ViewGroup parentGroup = null;
		Snackbar snackbar = null;

		// Find the nearest CoordinatorLayout, else the content view or the outermost FrameLayout
		do {
			if (parentView instanceof CoordinatorLayout) {
				// If the View given is a CoordinatorLayout, just use that
				parentGroup = (ViewGroup) parentView;
				break;
			} else {
				// Keep walking until we find a CoordinatorLayout or reach the root
				if (parentView instanceof FrameLayout) {
					// The content view ends the walk; otherwise the outermost FrameLayout seen is
					// used once the top is reached.
					if (parentView.getId() == android.R.id.content) {
						parentGroup = (ViewGroup) parentView;
						break;
					} else {
						// Remember this FrameLayout as a fallback and keep walking up
						parentGroup = (ViewGroup) parentView;
					}
				}
				// The walk stops when the parent is not a View, as at the root of the window's
				// hierarchy.
				if (parentView.getParent() instanceof View) {
					parentView = (View) parentView.getParent();
				} else {
					parentView = null;
				}
				if (parentView == null) {
					break;
				}
			}
		} while (true);

		// Reached only when neither the view nor any ancestor is a CoordinatorLayout or
		// FrameLayout.
		if (parentGroup == null) {
			throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
		} else {
			// Create the Snackbar with a plain message
			snackbar = Snackbar.make(parentGroup, message, duration);
			// The layout listener moves from any previous anchor to the new one; a null anchorView
			// only removes it.
			snackbar.setAnchorView(anchorView);

			// Customize appearance
			snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, backgroundColor));

			TextView messageView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
			// setTextSize(float) reads the size in sp.
			messageView.setTextSize((float) textSize);
			messageView.setTextColor(ContextCompat.getColor(context, textColor));

			// A null actionText leaves the action view as the layout defines it and installs no
			// listener; an empty string hides it.
			if (actionText != null) {
				TextView actionView = (TextView) snackbar.getView().findViewById(R.id.snackbar_action);
				actionView.setTextSize((float) actionTextSize);
				actionView.setTextColor(ContextCompat.getColor(context, actionTextColor));

				SnackbarActionListener l = new SnackbarActionListener(actionCallback, dismissOnActionClick, snackbar);
				// An empty text hides the action button.
				snackbar.setAction(actionText, l);
			}

			// Show the snackbar through the snackbar manager
			snackbar.show();
			return snackbar;  // Return the custom-configured Snackbar
		}
	}

	/**
	 * Marker interface with no methods; SnackbarActionListener casts it to MultiCallback.
	 */
	public interface ActionCallback {

	}
}
