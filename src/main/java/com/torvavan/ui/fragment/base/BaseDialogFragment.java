/*
 * Gives dialogs shared screen tracking and lifecycle logging in onCreate, driven by the subclass's
 * getScreen result. The other methods are small helpers for window styling, dismissal, the host
 * activity, localized strings and the selected sport.
 */
package com.torvavan.ui.fragment.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.alerts.AnalyticsWrapper;
import app.alerts.LanguageWrapper;
import app.log.AppLogger;
import app.sport.SportHelper;

import com.torvavan.ui.activity.MainActivity;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Sport;

public abstract class BaseDialogFragment extends DialogFragment {

    private static final String TAG = "#BaseDialogFragment#";

    public abstract Screen getScreen();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsWrapper.getInstance().trackScreen(getScreen());
        AppLogger.logDebug(TAG, "onCreate", getClass().getSimpleName());
    }

    public void setRoundedCorners() {
        // A transparent window background lets the inflated layout's own background set the
        // dialog's visible shape; nothing happens before a dialog and its window exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }

    public void closeDialog() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    public MainActivity getMainActivity() {
        // Returns null when the fragment is not attached, and the cast fails if the host is
        // another activity type.
        return (MainActivity) getActivity();
    }

    public String getLocaleString(int id) {
        return LanguageWrapper.getInstance().getString(id);
    }

    public final String getLocaleString(int id, Object... arguments) {
        return LanguageWrapper.getInstance().getString(id, arguments);
    }

    public Sport getActiveSport() {
        return SportHelper.getSelectedSport();
    }
}
