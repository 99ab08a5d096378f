/*
 * Routes a click to one of ten actions, chosen by the constructor that built the listener. Each
 * constructor stores its argument as target and fixes a kind number, and onClick casts target back
 * by kind. The actions cover moving from the first privacy screen to the second, saving the
 * auto-refresh switch, opening a match picker or a match, and forwarding the view to menu, dialog,
 * calendar, team and match fragment handlers. Kind and target are final, so a listener's action is
 * fixed at construction.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import matches.MatchListAdapter;
import app.alerts.SettingsStore;
import app.prefs.DrawRecycleAdapter.DrawRow.DrawRowSlot;
import app.services.FragmentNavigator;
import app.sport.SportHelper;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.adapter.match.SoccerMatchItem;
import com.torvavan.ui.activity.PrivacySettings1Activity;
import com.torvavan.ui.activity.PrivacySettings2Activity;
import com.torvavan.ui.fragment.MenuParentFragment;
import com.torvavan.ui.fragment.base.BaseWebViewDialogFragment;
import com.torvavan.ui.fragment.dialog.picker.CalendarDialogPickerViewpagerParentFragment;
import com.torvavan.ui.fragment.dialog.picker.MatchDialogPickerFragment;
import com.torvavan.ui.fragment.sport.soccer.MatchParentFragment;
import com.torvavan.ui.fragment.sport.soccer.TeamParentFragment;

public final class SettingsClickListener implements View.OnClickListener {

    // Selects which action runs for the target given to the constructor.
    public final int kind;
    /**
     * Holds the constructor's argument. Its declared type always matches the kind set beside it,
     * so the casts in onClick fit.
     */
    public final Object target;

    public SettingsClickListener(PrivacySettings1Activity activity) {
        this.kind = 0; this.target = activity;
    }

    public SettingsClickListener(SwitchCompat toggle) {
        this.kind = 1; this.target = toggle;
    }

    public SettingsClickListener(DrawRowSlot slot) {
        this.kind = 2; this.target = slot;
    }

    public SettingsClickListener(SoccerMatchItem item) {
        this.kind = 3; this.target = item;
    }

    public SettingsClickListener(MenuParentFragment fragment) {
        this.kind = 4; this.target = fragment;
    }

    public SettingsClickListener(BaseWebViewDialogFragment f) {
        this.kind = 5; this.target = f;
    }

    public SettingsClickListener(CalendarDialogPickerViewpagerParentFragment f) {
        this.kind = 6; this.target = f;
    }

    public SettingsClickListener(MatchParentFragment f) {
        this.kind = 7; this.target = f;
    }

    public SettingsClickListener(TeamParentFragment f) {
        this.kind = 8; this.target = f;
    }

    /**
     * The tennis MatchParentFragment is written out in full because the soccer class of the same
     * name is imported. The tennis one maps to kind 9, and the soccer one maps to kind 7.
     */
    public SettingsClickListener(com.torvavan.ui.fragment.sport.tennis.MatchParentFragment f) {
        this.kind = 9; this.target = f;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 -> {
                PrivacySettings1Activity act = (PrivacySettings1Activity) target;
                // Launching the second privacy screen and then finishing this one leaves only the
                // second screen in the back stack from this flow.
                act.startActivity(new Intent(act, PrivacySettings2Activity.class));
                act.finish();
            }
            case 1 -> {
                SwitchCompat s = (SwitchCompat) target;
                // Saves the switch's checked state as read at the moment of the click, not a value
                // captured when the listener was built.
                SettingsStore.getInstance().putBoolean("AUTO_REFRESH_ON", s.isChecked());
            }
            case 2 -> {
                DrawRowSlot slot = (DrawRowSlot) target;
                // Checks the slot's first match group before its first item detail. These are the
                // fields used here, whereas DispatchingClickListener reads the second group and
                // detail. The short-circuiting keeps a null group or list from being dereferenced.
                if (slot.matchGroup != null && slot.matchGroup.items != null && !slot.matchGroup.items.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(Argument.ARG_LIST_OBJECT, slot.matchGroup.items);
                    FragmentNavigator.getInstance().openPickerFragment(new MatchDialogPickerFragment(), bundle);
                } else if (slot.itemDetail != null && slot.itemDetail.id != null) {
                    FragmentNavigator.getInstance().openMatch(SportHelper.getSelectedSport(), slot.itemDetail.id, 1);
                }
            }
            case 3 -> {
                SoccerMatchItem m = (SoccerMatchItem) target;
                // Head-to-head matches pass false and all others pass true.
                MatchListAdapter.openMatch(m, !m.isH2H);
            }
            case 4 -> MenuParentFragment.onDoneClicked((MenuParentFragment) target, v);
            case 5 -> BaseWebViewDialogFragment.onCloseClicked((BaseWebViewDialogFragment) target, v);
            case 6 -> CalendarDialogPickerViewpagerParentFragment.onCloseClicked((CalendarDialogPickerViewpagerParentFragment) target, v);
            case 7 -> ((MatchParentFragment) target).navigateToFirstTeam(v);
            case 8 -> ((TeamParentFragment) target).onStarClick(v);
            // Only kind 9 reaches the default branch, because the constructors set kind only to
            // values 0 through 9.
            default -> ((com.torvavan.ui.fragment.sport.tennis.MatchParentFragment) target).handleStarClick(v);
        }
    }
}
