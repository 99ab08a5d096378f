/*
 * Takes a Sport and sends its notification settings to the push server, unless SettingsStore's
 * per-sport NOTIFICATION_SETTINGS_SET_ON_PUSH_SERVER flag is already set.
 */
package app.alerts;

import app.state.SyncState;
import com.mivenix.favourites.enums.Sport;

import java.util.function.Consumer;

public final class SportNotificationConsumer implements Consumer {
  public final MessageWrapper wrapper;

  @Override
  public final void accept(Object object) {
    // An argument that is not a Sport throws ClassCastException here.
    Sport sport = (Sport) object;
    if (!SettingsStore.getInstance()
        .getBoolean(SyncState.sportKey(sport, "NOTIFICATION_SETTINGS_SET_ON_PUSH_SERVER"))) {
      wrapper.sendSettingsUpdate(sport);
    }
  }

  public SportNotificationConsumer(MessageWrapper it) {
    wrapper = it;
  }
}
