/*
 * Routes a click to one of thirteen actions, chosen by the constructor that built the listener.
 * Each constructor stores its argument as target and fixes a kind number. onClick switches on
 * kind, casts target back and acts on it. The actions range from retrying a connection check and
 * leaving the privacy screen to opening a match picker, a single match or a stage through
 * FragmentNavigator. The rest forward the clicked view to fragment handlers. Kind and target are
 * final, so a listener never changes what it does.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.alerts.AppHelper;
import converters.BaseScoresConverter;
import app.database.UiActionRunnable;
import app.prefs.DrawRecycleAdapter.DrawRow.DrawRowSlot;
import app.services.FragmentNavigator;
import app.sport.SportHelper;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.data.models.internal.adapter.ScoresItem;
import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.activity.NoInternetActivity;
import com.torvavan.ui.activity.NotificationSettingsActivity;
import com.torvavan.ui.activity.PrivacySettings1Activity;
import com.torvavan.ui.activity.RefreshIntervalSettingsActivity;
import com.torvavan.ui.fragment.MenuParentFragment;
import com.torvavan.ui.fragment.base.BaseCustomDialogFragment;
import com.torvavan.ui.fragment.base.BaseFragment;
import com.torvavan.ui.fragment.dialog.picker.CalendarDialogPickerViewpagerParentFragment;
import com.torvavan.ui.fragment.dialog.picker.MatchDialogPickerFragment;
import com.torvavan.ui.fragment.sport.soccer.MatchParentFragment;
import com.torvavan.ui.fragment.sport.tennis.StageParentFragment;

public final class DispatchingClickListener implements View.OnClickListener {

    // Selects which action runs for the target given to the constructor.
    public final int kind;
    /**
     * Holds the constructor's argument. Its declared type always matches the kind set beside it,
     * so each cast in onClick fits.
     */
    public final Object target;

    public DispatchingClickListener(NoInternetActivity activity) {
        this.kind = 0; this.target = activity;
    }

    public DispatchingClickListener(NotificationSettingsActivity activity) {
        this.kind = 1; this.target = activity;
    }

    public DispatchingClickListener(PrivacySettings1Activity activity) {
        this.kind = 2; this.target = activity;
    }

    public DispatchingClickListener(RefreshIntervalSettingsActivity activity) {
        this.kind = 3; this.target = activity;
    }

    public DispatchingClickListener(DrawRowSlot slot) {
        this.kind = 4; this.target = slot;
    }

    public DispatchingClickListener(ScoresItem.StageItem item) {
        this.kind = 5; this.target = item;
    }

    public DispatchingClickListener(MenuParentFragment fragment) {
        this.kind = 6; this.target = fragment;
    }

    public DispatchingClickListener(BaseCustomDialogFragment fragment) {
        this.kind = 7; this.target = fragment;
    }

    public DispatchingClickListener(BaseFragment fragment) {
        this.kind = 8; this.target = fragment;
    }

    public DispatchingClickListener(CalendarDialogPickerViewpagerParentFragment fragment) {
        this.kind = 9; this.target = fragment;
    }

    public DispatchingClickListener(MatchParentFragment fragment) {
        this.kind = 10; this.target = fragment;
    }

    /**
     * The tennis MatchParentFragment is written out in full because the soccer class of the same
     * name is imported; it maps to kind 11, and the soccer one maps to kind 10.
     */
    public DispatchingClickListener(com.torvavan.ui.fragment.sport.tennis.MatchParentFragment fragment) {
        this.kind = 11; this.target = fragment;
    }

    /**
     * StageParentFragment here is the tennis class from the imports, and its branch calls
     * onPinClicked.
     */
    public DispatchingClickListener(StageParentFragment fragment) {
        this.kind = 12; this.target = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 -> {
                NoInternetActivity act = (NoInternetActivity) target;
                // If a connection is present, the activity reloads at once. Otherwise a
                // UiActionRunnable for the activity is scheduled 250 ms later on its main handler.
                if (BaseScoresConverter.hasInternetConnection()) {
                    act.reload();
                } else {
                    // Clears every pending callback and message on this handler first, so repeated
                    // clicks while offline do not pile up delayed runnables.
                    act.mainHandler.removeCallbacksAndMessages(null);
                    act.mainHandler.postDelayed(new UiActionRunnable(act), 250L);
                }
            }
            case 1 -> ((NotificationSettingsActivity) target).showList();
            case 2 -> {
                PrivacySettings1Activity act = (PrivacySettings1Activity) target;
                AppHelper.acceptPrivacySettings();
                act.startActivity(new Intent(act, MainActivity.class));
                act.finish();
            }
            case 3 -> ((RefreshIntervalSettingsActivity) target).onBackPressed();
            case 4 -> {
                DrawRowSlot slot = (DrawRowSlot) target;
                // Checks the second match group first, and only when it has no usable items falls
                // back to the second item detail. The checks short-circuit in order, so a null
                // group or a null list never gets dereferenced.
                if (slot.secondMatchGroup != null && slot.secondMatchGroup.items != null && !slot.secondMatchGroup.items.isEmpty()) {
                    Bundle bundle = new Bundle();
                    // The group's item list goes into the bundle under ARG_LIST_OBJECT for the
                    // picker fragment.
                    bundle.putSerializable(Argument.ARG_LIST_OBJECT, slot.secondMatchGroup.items);
                    FragmentNavigator.getInstance().openPickerFragment(new MatchDialogPickerFragment(), bundle);
                } else if (slot.secondItemDetail != null && slot.secondItemDetail.id != null) {
                    FragmentNavigator.getInstance().openMatch(SportHelper.getSelectedSport(), slot.secondItemDetail.id, 1);
                }
            }
            case 5 -> {
                ScoresItem.StageItem s = (ScoresItem.StageItem) target;
                // Head-to-head stages ignore the click. Any other stage opens with its id, name
                // and country id, plus the fixed value 1.
                if (!s.isH2H) FragmentNavigator.getInstance().openStage(s.stageId, s.stageName, s.countryId, 1);
            }
            case 6 -> MenuParentFragment.enterOrderMode((MenuParentFragment) target, v);
            case 7 -> BaseCustomDialogFragment.dispatchPositiveClick((BaseCustomDialogFragment) target, v);
            case 8 -> BaseFragment.dispatchBackArrowClick((BaseFragment) target, v);
            case 9 -> CalendarDialogPickerViewpagerParentFragment.onTodayClicked((CalendarDialogPickerViewpagerParentFragment) target, v);
            case 10 -> ((MatchParentFragment) target).navigateToSecondTeamImage(v);
            case 11 -> ((com.torvavan.ui.fragment.sport.tennis.MatchParentFragment) target).handleBellClick(v);
            // Only kind 12 reaches the default branch, because the constructors set kind only to
            // values 0 through 12.
            default -> ((StageParentFragment) target).onPinClicked(v);
        }
    }
}
