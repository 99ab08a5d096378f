/*
 * Turns a SeekBar position into a refresh interval in seconds, shows it in the label and saves it
 * under REFRESH_INTERVAL. The fromUser flag is not checked, so changes made from code are saved
 * too. The touch start and stop callbacks do nothing.
 */
package app.listeners;

import android.widget.SeekBar;
import android.widget.TextView;

import app.alerts.SettingsStore;
import com.torvavan.R;
import com.torvavan.ui.activity.RefreshIntervalSettingsActivity;

public class RefreshIntervalSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final RefreshIntervalSettingsActivity activity;
    public final TextView label;

    public RefreshIntervalSeekBarListener(RefreshIntervalSettingsActivity activity, TextView label) {
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 stands for an interval of 30 seconds.
        int seconds = progress + 30;
        // For example, progress 15 gives 45 seconds; the text "45" is placed into the localized
        // label, and 45 is stored.
        label.setText(activity.getLocalizedString(R.string.refresh_interval_seconds, Integer.toString(seconds)));
        SettingsStore.getInstance().putInt("REFRESH_INTERVAL", seconds);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
