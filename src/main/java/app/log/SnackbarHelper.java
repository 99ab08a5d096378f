package app.log;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.i_2;
import com.torvavan.R;

import u5.g_2;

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
			Context parentContext = parentGroup.getContext();
			LayoutInflater inflater = LayoutInflater.from(parentContext);
			TypedArray themeAttrs = parentContext.obtainStyledAttributes(Snackbar.v);
			int snackbarLayoutResId = themeAttrs.getResourceId(0, -1);
			int actionTextColorAlphaResId = themeAttrs.getResourceId(1, -1);
			themeAttrs.recycle();

			// Both theme attributes must resolve, not defaulting to -1, for the Material layout;
			// otherwise the design-library layout is used.
			boolean hasCustomLayout = snackbarLayoutResId != -1 && actionTextColorAlphaResId != -1;

			// Inflate the Snackbar layout
			int layoutResId = hasCustomLayout ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include;
			// Inflated with parentGroup for its layout params but not attached to it.
			SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate(layoutResId, parentGroup, false);
			// Create the Snackbar with a plain message
			snackbar = new Snackbar(parentContext, parentGroup, snackbarContentLayout, snackbarContentLayout);
			// Set the message
			((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(message);

			snackbar.e = duration;

			View anchorView2 = snackbar.f;
			ViewTreeObserver.OnGlobalLayoutListener anchorViewLayoutListener = snackbar.g;
			// The layout listener moves from any previous anchor to the new one, so it is never
			// left on two views; a null anchorView only removes it.
			if (anchorView2 != null) {
				anchorView2.getViewTreeObserver().removeOnGlobalLayoutListener(anchorViewLayoutListener);
			}
			snackbar.f = anchorView;
			anchorViewLayoutListener = snackbar.g;
			if (anchorView != null) {
				anchorView.getViewTreeObserver().addOnGlobalLayoutListener(anchorViewLayoutListener);
			}

			// Customize appearance
			snackbar.c.setBackgroundColor(b0.a_2.b(context, backgroundColor));

			TextView messageView = (TextView) snackbar.c.findViewById(R.id.snackbar_text);
			// setTextSize(float) reads the size in sp.
			messageView.setTextSize((float) textSize);
			messageView.setTextColor(b0.a_2.b(context, textColor));

			// A null actionText leaves the action view as the layout defines it and installs no
			// listener; an empty string hides it.
			if (actionText != null) {
				TextView actionView = (TextView) snackbar.c.findViewById(R.id.snackbar_action);
				actionView.setTextSize((float) actionTextSize);
				actionView.setTextColor(b0.a_2.b(context, actionTextColor));

				SnackbarActionListener l = new SnackbarActionListener(actionCallback, dismissOnActionClick, snackbar);
				TextView actionButton = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
				if (!TextUtils.isEmpty(actionText)) {
					snackbar.u = true;
					actionButton.setVisibility(View.VISIBLE);
					actionButton.setText(actionText);
					actionButton.setOnClickListener(new g_2(snackbar, l));
				} else {
					actionButton.setVisibility(View.GONE);
					actionButton.setOnClickListener(null);
					snackbar.u = false;
				}
			}

			// Show the snackbar through the snackbar manager
			i_2 manager = i_2.b();
			int durationMs = snackbar.j();
			i_2.b_2 callback = snackbar.p;
			// All manager state below is read and changed while holding manager.a's lock.
			synchronized (manager.a) {
				// If this snackbar is already current, only its duration is updated and its
				// timeout rescheduled.
				if (manager.c(callback)) {
					i_2.c_2 current = manager.c;
					current.b = durationMs;

					// Pending messages for the current record are dropped before manager.g runs,
					// so the old timeout cannot fire.
					manager.b.removeCallbacksAndMessages(current);
					manager.g(manager.c);

				} else {
					// Otherwise this snackbar becomes or updates the next record.
					if (manager.d(callback)) {
						manager.d.b = durationMs;
					} else {
						manager.d = new i_2.c_2(durationMs, callback);
					}

					i_2.c_2 current2 = manager.c;
					// The next record is shown at once when there is no current record or
					// manager.a(current, 4) returns false.
					if (current2 == null || !manager.a(current2, 4)) {
						manager.c = null;
						manager.h();
					}
				}

				return snackbar;  // Return the custom-configured Snackbar
			}
		}
	}

	/**
	 * Marker interface with no methods; SnackbarActionListener casts it to MultiCallback.
	 */
	public interface ActionCallback {

	}
}
