/*
 * Swaps the main activity's screens in and out of its fragment container through one shared
 * instance. The activity must set fragmentManager before any call. openFragment is the path every
 * screen takes: it sets the arguments, clears the back stack first in mode 2, then replaces the
 * container's content. Each entry is named after the fragment's class, and navigateBack depends on
 * that name. The open methods pick a sport's fragment class, fill in its arguments and pass the
 * mode through unchanged.
 */
package app.services;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.sport.SportHelper;
import com.mivenix.favourites.enums.Sport;
import com.torvavan.R;
import com.torvavan.data.models.internal.Argument;
import com.torvavan.ui.fragment.ScoresParentFragment;
import com.torvavan.ui.fragment.SearchFragment;

/**
 * Shows the main activity's screens in its fragment container. Mode 1 pushes a screen on the back
 * stack; mode 2 makes it the only one (a bottom menu tab), so back returns to the scores root.
 */
public class FragmentNavigator {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static FragmentNavigator instance;

    /**
     * The main activity's fragment manager, set by the activity before first use.
     */
    public FragmentManager fragmentManager;

    public static synchronized FragmentNavigator getInstance() {
        if (instance == null) {
            instance = new FragmentNavigator();
        }
        return instance;
    }

    public void navigateToRoot() {
        openFragment(new ScoresParentFragment(), null, 2);
    }

    /**
     * Back to the scores root: pops down to it when it is the first screen, else opens it anew.
     */
    public void navigateBack() {
        // The bottom entry's name is the class name that openFragment gave it, so this tests
        // whether the scores root is the first screen.
        if (fragmentManager.getBackStackEntryCount() > 0 && ScoresParentFragment.class.getSimpleName()
                .equals(fragmentManager.getBackStackEntryAt(0).getName())) {
            // Flag 0 pops every entry above the root but keeps the root itself.
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(), 0);
        } else {
            // Opening the root uses mode 2, which clears the stack so the root becomes its only
            // entry.
            navigateToRoot();
        }
    }

    public void openFragment(Fragment fragment, Bundle args, int mode) {
        if (args != null) {
            fragment.setArguments(args);
        }
        // The inclusive pop down to the bottom entry empties the whole stack. It runs at once, so
        // the replace below starts from an empty stack.
        if (mode == 2 && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // Every mode adds an entry to the back stack, so back from a mode 2 screen pops that
        // screen itself.
        fragmentManager.beginTransaction()
                .replace(R.id.fragmentLayout, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    public void showDialog(DialogFragment dialog, Bundle args) {
        if (args != null) {
            dialog.setArguments(args);
        }
        // The dialog's tag is its class name.
        dialog.show(fragmentManager, dialog.getClass().getSimpleName());
    }

    public void openPickerFragment(DialogFragment picker, Bundle args) {
        showDialog(picker, args);
    }

    public void openSearch() {
        openFragment(new SearchFragment(), null, 1);
    }

    public void openMatch(Sport sport, String matchId, int mode) {
        Fragment fragment;
        // Sports other than tennis and cricket use the soccer match screen.
        switch (sport) {
            case TENNIS:
                fragment = new com.torvavan.ui.fragment.sport.tennis.MatchParentFragment();
                break;
            case CRICKET:
                fragment = new com.torvavan.ui.fragment.sport.cricket.MatchParentFragment();
                break;
            default:
                fragment = new com.torvavan.ui.fragment.sport.soccer.MatchParentFragment();
                break;
        }
        Bundle args = new Bundle();
        args.putString(Argument.ARG_MATCH_ID, matchId);
        openFragment(fragment, args, mode);
    }

    public void openStage(String stageId, String stageName, String countryId, int mode) {
        Fragment fragment;
        // The stage screen depends on the sport selected at the moment, not on the stage.
        switch (SportHelper.getSelectedSport()) {
            case TENNIS:
                fragment = new com.torvavan.ui.fragment.sport.tennis.StageParentFragment();
                break;
            case CRICKET:
                fragment = new com.torvavan.ui.fragment.sport.cricket.StageParentFragment();
                break;
            default:
                fragment = new com.torvavan.ui.fragment.sport.soccer.StageParentFragment();
                break;
        }
        Bundle args = new Bundle();
        args.putString(Argument.ARG_STAGE_ID, stageId);
        args.putString(Argument.ARG_STAGE_NAME, stageName);
        args.putString(Argument.ARG_COUNTRY_ID, countryId);
        openFragment(fragment, args, mode);
    }

    /**
     * Tennis has no team screen of its own and uses the soccer one.
     */
    public void openTeam(String teamId, String teamName, int mode) {
        // Only cricket has its own team screen; every other sport gets the soccer one.
        Fragment fragment = SportHelper.getSelectedSport() == Sport.CRICKET
                ? new com.torvavan.ui.fragment.sport.cricket.TeamParentFragment()
                : new com.torvavan.ui.fragment.sport.soccer.TeamParentFragment();
        Bundle args = new Bundle();
        args.putString(Argument.ARG_TEAM_ID, teamId);
        args.putString(Argument.ARG_TEAM_NAME, teamName);
        openFragment(fragment, args, mode);
    }
}
