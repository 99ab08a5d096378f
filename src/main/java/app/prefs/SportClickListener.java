/*
 * Handles a tap on a sport in the notification settings list. It hands its stored sport to the
 * activity held as the callback's target.
 */
package app.prefs;

import android.view.View;

import com.mivenix.favourites.enums.Sport;
import com.torvavan.ui.activity.NotificationSettingsActivity;

import app.database.MultiCallback;

/**
 * A row of the notification settings' sport list: shows that sport's switches.
 */
public final class SportClickListener implements View.OnClickListener {

    /**
     * On a click, the callback's target is cast to NotificationSettingsActivity, so that target
     * must be that activity or the cast throws.
     */
    public final MultiCallback listener;
    public final Sport sport;

    public SportClickListener(MultiCallback listener, Sport sport) {
        this.listener = listener;
        this.sport = sport;
    }

    @Override
    public void onClick(View view) {
        ((NotificationSettingsActivity) listener.target).onSportSelected(sport);
    }
}
