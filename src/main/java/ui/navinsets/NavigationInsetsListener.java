/*
 * Global layout callback that recomputes a NavigationView's top and bottom inset foregrounds on
 * every layout pass. It bases them on the view's on-screen position, its height compared with the
 * content root, and the alpha of the window's navigation bar colour.
 */
package ui.navinsets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

import n5.g_2;

public class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navView;

    public NavigationInsetsListener(NavigationView navView) {
        this.navView = navView;
    }

    @Override
    public void onGlobalLayout() {
        navView.getLocationOnScreen(navView.s);
        // getLocationOnScreen writes y into index 1, so isTop is true only when the view's top
        // edge is at screen y 0.
        final boolean isTop = navView.s[1] == 0;
        final g_2 presenter = navView.p;
        // The presenter field is set and n() is called only when the value changes, so repeated
        // layouts at the same position skip that call.
        if (presenter.y != isTop) {
            presenter.y = isTop;
            presenter.n();
        }
        navView.setDrawTopInsetForeground(isTop);

        final Context context = navView.getContext();
        final Activity activity = findActivity(context);
        if (activity != null) {
            final View rootView = activity.findViewById(android.R.id.content);
            final boolean isFullScreen = rootView.getHeight() == navView.getHeight();
            final boolean hasTransparentNavBar = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            // The bottom inset is drawn only when both heights match and the bar colour's alpha is
            // non-zero; for example, an alpha of 0 turns it off.
            navView.setDrawBottomInsetForeground(isFullScreen && hasTransparentNavBar);
        }
    }

    /**
     * Unwraps ContextWrapper base contexts until it finds an Activity. It returns null if the
     * chain ends first, and in that case the bottom inset setting keeps its last value.
     */
    private Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
