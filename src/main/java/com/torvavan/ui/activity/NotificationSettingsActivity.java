/*
 * Settings screen that lets the user turn individual match notification types on and off per
 * sport. The toolbar title shows the current sport, and picks from the sport list come back
 * through onSportSelected, which replaces selectedSport and calls refreshSwitches to show that
 * sport's rows and load its stored flags. trackSettingChanged records a change: it logs an
 * analytics event, stores the flag under a sport-specific key and sends the sport's settings
 * through MessageWrapper. The listening flag links these steps: refreshSwitches clears it while it
 * sets the switches, so any trackSettingChanged call made during the reload is ignored.
 */
package com.torvavan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AnalyticsWrapper;
import app.alerts.MessageWrapper;
import app.alerts.SettingsStore;
import base.BaseSettingsActivity;
import app.database.MultiCallback;
import flags.NotificationFlags;
import app.listeners.ActionClickListener;
import app.listeners.DispatchingClickListener;
import app.listeners.MatchEventToggleListener;
import app.listeners.MatchScoreToggleListener;
import app.listeners.NotificationSettingsClickListener;
import app.listeners.PeriodEndToggleListener;
import app.listeners.PeriodStartToggleListener;
import app.log.AppLogger;
import app.prefs.SportSelectorAdapter;
import app.services.AnalyticsTracker;
import app.sport.SportHelper;

import com.torvavan.R;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Sport;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NotificationSettingsActivity extends BaseSettingsActivity {
    public TextView toolbarTitle;

    public LinearLayout matchStartRow;
    public LinearLayout matchResultRow;
    public LinearLayout periodStartRow;
    public LinearLayout periodEndRow;
    public LinearLayout redCardsRow;
    public LinearLayout scoreChangesRow;

    public SwitchCompat matchStartSwitch;
    public SwitchCompat matchResultSwitch;
    public SwitchCompat matchPeriodStartSwitch;
    public SwitchCompat matchPeriodEndSwitch;
    public SwitchCompat redCardsSwitch;
    public SwitchCompat scoreChangesSwitch;

    /**
     * Gate for trackSettingChanged. It is false only during the setChecked calls in
     * refreshSwitches, because those fire the checked-change listeners just as a user tap would.
     */
    public boolean listening = true;
    /**
     * Read once when the activity object is created; onSportSelected replaces it later, and every
     * stored key and analytics event is built from it.
     */
    public Sport selectedSport = SportHelper.getSelectedSport();

    public View shadowView;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_component_settings_notification);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        final int color = ContextCompat.getColor(this, R.color.colorPrimaryDark);
        toolbar.setBackgroundColor(color);

        // (1) Sport
        toolbarTitle = findViewById(R.id.toolbarTitleTop);
        toolbarTitle.setText(SportHelper.getSportName(selectedSport));
        toolbarTitle.setOnClickListener(new NotificationSettingsClickListener(this, 0));

        // Screen title
        TextView textView = findViewById(R.id.toolbarTitleBottom);
        textView.setText(getLocalizedString(R.string.notification_settings));
        textView.setOnClickListener(new ActionClickListener(this));

        // ">"
        final ImageView arrowView = findViewById(R.id.arrowImageView);
        arrowView.setVisibility(View.VISIBLE);
        arrowView.setOnClickListener(new DispatchingClickListener(this));

        //  Back: Navigation Icon
        final ImageView backImageView = findViewById(R.id.toolbarNavigationIcon);
        backImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_navigation_back));
        backImageView.setOnClickListener(new NotificationSettingsClickListener(this, 1));

        // (2) Rows
        matchStartRow = findViewById(R.id.notificationMatchStart);
        matchResultRow = findViewById(R.id.notificationMatchResult);
        periodStartRow = findViewById(R.id.notificationPeriodStart);
        periodEndRow = findViewById(R.id.notificationPeriodEnd);
        redCardsRow = findViewById(R.id.notificationRedCards);
        scoreChangesRow = findViewById(R.id.notificationScoreChanges);

        // (3) Switches
        matchStartSwitch = findViewById(R.id.switchMatchStart);
        matchResultSwitch = findViewById(R.id.switchMatchResult);
        matchPeriodStartSwitch = findViewById(R.id.switchMatchPeriodStart);
        matchPeriodEndSwitch = findViewById(R.id.switchMatchPeriodEnd);
        redCardsSwitch = findViewById(R.id.switchRedCards);
        scoreChangesSwitch = findViewById(R.id.switchScoreChanges);

        // (4) Switch Labels
        matchStartSwitch.setText(getLocalizedString(R.string.match_start));
        matchResultSwitch.setText(getLocalizedString(R.string.match_result));
        matchPeriodStartSwitch.setText(getLocalizedString(R.string.match_period_start));
        matchPeriodEndSwitch.setText(getLocalizedString(R.string.match_period_end));
        redCardsSwitch.setText(getLocalizedString(R.string.red_cards));
        scoreChangesSwitch.setText(getLocalizedString(R.string.score_changes));

        // (5) Listeners
        matchStartSwitch.setOnCheckedChangeListener(new MatchEventToggleListener(this, 0));
        matchResultSwitch.setOnCheckedChangeListener(new MatchScoreToggleListener(this, 0));
        matchPeriodStartSwitch.setOnCheckedChangeListener(new PeriodStartToggleListener(this));
        matchPeriodEndSwitch.setOnCheckedChangeListener(new PeriodEndToggleListener(this));
        redCardsSwitch.setOnCheckedChangeListener(new MatchEventToggleListener(this, 1));
        scoreChangesSwitch.setOnCheckedChangeListener(new MatchScoreToggleListener(this, 1));

        shadowView = findViewById(R.id.shadow);
        recyclerView = findViewById(R.id.recyclerView);

        // Only soccer and tennis are offered, which are the two sports that refreshSwitches has
        // row lists for.
        final ArrayList<Sport> supportedSports = new ArrayList<>();
        supportedSports.add(Sport.SOCCER);
        supportedSports.add(Sport.TENNIS);

        MultiCallback callback = new MultiCallback(this);
        final SportSelectorAdapter adapter = new SportSelectorAdapter(supportedSports, callback);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // This runs after all rows and switches are found and their listeners attached, so the
        // stored flags load with listening false and the initial row visibility is set.
        refreshSwitches();
        AnalyticsWrapper.getInstance().trackScreen(Screen.SETTINGS_NOTIFICATION);
    }

    /**
     * Records a switch change for the current sport, and does nothing while listening is false.
     * For example, entry NOTIFICATION_MATCH_START turned on for SOCCER logs event
     * settings_notification_match_start with the bundle notification_match_start=true and
     * sport=SOCCER. It then stores true under NotificationFlags.key(SOCCER, entry) and asks
     * MessageWrapper to send the soccer settings.
     */
    public final void trackSettingChanged(String entry, boolean toggle) {
        if (listening) {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            Sport sport = selectedSport;
            AppLogger.logDebug("#AnalyticsWrapper#", "TrackEvent", entry + " " + toggle);
            Bundle bundle = new Bundle();
            // Locale.ROOT keeps the lowercased key the same whatever the device locale is, for
            // example avoiding a dotless i under Turkish rules.
            bundle.putBoolean(entry.toLowerCase(Locale.ROOT), toggle);
            bundle.putString("sport", sport.name());
            tracker.analytics.logEvent("settings_" + entry.toLowerCase(Locale.ROOT), bundle);

            SettingsStore.getInstance().putBoolean(NotificationFlags.key(selectedSport, entry), toggle);
            MessageWrapper.getInstance().sendSettingsUpdate(selectedSport);
        }
    }

    /**
     * Brings the screen in line with selectedSport: the title, which of the six rows show, and
     * each switch's checked state from the settings store. Index i of the sport's row list
     * controls the i-th row in the order start, result, period start, period end, red cards, score
     * changes, so each list needs at least six entries.
     */
    public final void refreshSwitches() {
        toolbarTitle.setText(SportHelper.getSportName(selectedSport));
        List<Boolean> rowsVisibility;
        switch (selectedSport) {
            case SOCCER:
                rowsVisibility = NotificationFlags.SOCCER_ROWS;
                break;
            case TENNIS:
                rowsVisibility = NotificationFlags.TENNIS_ROWS;
                break;
            default:
                rowsVisibility = null;
                break;
        }

        matchStartRow.setVisibility(rowsVisibility.get(0) ? View.VISIBLE : View.GONE);
        matchResultRow.setVisibility(rowsVisibility.get(1) ? View.VISIBLE : View.GONE);
        periodStartRow.setVisibility(rowsVisibility.get(2) ? View.VISIBLE : View.GONE);
        periodEndRow.setVisibility(rowsVisibility.get(3) ? View.VISIBLE : View.GONE);
        redCardsRow.setVisibility(rowsVisibility.get(4) ? View.VISIBLE : View.GONE);
        scoreChangesRow.setVisibility(rowsVisibility.get(5) ? View.VISIBLE : View.GONE);

        // setChecked fires the checked-change listeners when the state changes. With listening
        // false, trackSettingChanged ignores those calls, so loading does not rewrite flags, log
        // events or send updates.
        listening = false;

        matchStartSwitch.setChecked(SettingsStore.getInstance().isEnabled(NotificationFlags.key(selectedSport, "NOTIFICATION_MATCH_START")));
        matchResultSwitch.setChecked(SettingsStore.getInstance().isEnabled(NotificationFlags.key(selectedSport, "NOTIFICATION_MATCH_RESULT")));
        matchPeriodStartSwitch.setChecked(SettingsStore.getInstance().isEnabled(NotificationFlags.key(selectedSport, "NOTIFICATION_MATCH_PERIOD_START")));
        matchPeriodEndSwitch.setChecked(SettingsStore.getInstance().isEnabled(NotificationFlags.key(selectedSport, "NOTIFICATION_MATCH_PERIOD_END")));
        redCardsSwitch.setChecked(SettingsStore.getInstance().isEnabled(NotificationFlags.key(selectedSport, "NOTIFICATION_MATCH_RED_CARDS")));
        scoreChangesSwitch.setChecked(SettingsStore.getInstance().isEnabled(NotificationFlags.key(selectedSport, "NOTIFICATION_MATCH_SCORE_CHANGES")));

        // Restored only after every switch is set, so later user taps are tracked again.
        listening = true;
    }

    /**
     * A sport picked from the sport list: its switches are shown.
     */
    public final void onSportSelected(Sport sport) {
        // selectedSport must be set before refreshSwitches runs, because it reads it for the
        // title, rows and keys. Later switch changes also apply to this sport.
        selectedSport = sport;
        refreshSwitches();
    }

    /**
     * Only makes the shadow and the sport list visible; this class has no code that hides them.
     */
    public final void showList() {
        shadowView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
    }
}
