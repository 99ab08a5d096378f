/*
 * Packs one of several deferred actions into a Runnable. Each constructor stores an action code
 * and one target, and run() switches on that code, casts the target to the type the code expects
 * and makes one call on it. The actions report transaction or statement SQL to a Room query
 * callback, settle a toggle flag, start a loader fetch, rebuild a fragment's adapter, or fetch
 * scores for the selected sport. A code paired with a target of another type makes the cast throw
 * ClassCastException.
 */
package app.database;

import com.torvavan.ui.fragment.base.BaseListAdapterFragment;
import com.torvavan.ui.fragment.base.BaseRecyclerAdapterFragment;
import com.torvavan.ui.fragment.sport.soccer.MatchChildInfoFragment;
import com.torvavan.ui.fragment.sport.soccer.MatchChildStatisticsFragment;
import com.torvavan.ui.fragment.sport.soccer.StageChildMatchesFragment;
import com.torvavan.ui.fragment.sport.soccer.StageParentFragment;
import com.torvavan.ui.fragment.sport.soccer.TeamChildSquadFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import app.sport.SportApiUrls;
import app.sport.SportHelper;
import app.sport.SportModelClasses;
import core.ToggleState;
import loaders.RefreshTask;
import app.services.CoreRegistry;
import app.time.DateUtils;

public final class AdapterRefreshRunnable implements Runnable {
    /**
     * Selects the branch in run(). The constructors set codes 2 to 10, and any code outside 0 to 9
     * lands in the default branch.
     */
    public final int action;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                ((SqliteDatabaseWrapper) this.target).database.onQuery("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList());
                return;
            case 1:
                SqlStatementWrapper sqlStatementWrapper = (SqlStatementWrapper) this.target;
                sqlStatementWrapper.database.onQuery(sqlStatementWrapper.sql, sqlStatementWrapper.bindArgs);
                return;
            case 2:
                ToggleState toggleState = (ToggleState) this.target;
                boolean active = toggleState.active;
                // Clears active only when it is true and suppressed is also true. Every other pair
                // leaves it unchanged: active=true with suppressed=true gives false, active=true
                // with suppressed=false stays true, and active=false stays false.
                toggleState.active = (!active || !toggleState.suppressed) ? active : false;
                return;
            case 3:
                RefreshTask refreshTask = (RefreshTask) this.target;
                refreshTask.loader.fetch(refreshTask.key, null, new LoadCallback(refreshTask));
                return;
            case 4:
                ((MatchChildInfoFragment) this.target).setAdapter();
                return;
            case 5:
                MatchChildStatisticsFragment matchChildStatisticsFragment = (MatchChildStatisticsFragment) this.target;
                ((BaseRecyclerAdapterFragment) matchChildStatisticsFragment).setAdapter();
                return;
            case 6:
                StageChildMatchesFragment stageChildMatchesFragment = (StageChildMatchesFragment) this.target;
                ((BaseListAdapterFragment) stageChildMatchesFragment).setAdapter();
                return;
            case 7:
                ((StageParentFragment) this.target).setAdapter();
                return;
            case 8:
                TeamChildSquadFragment teamChildSquadFragment = (TeamChildSquadFragment) this.target;
                ((BaseRecyclerAdapterFragment) teamChildSquadFragment).setAdapter();
                return;
            case 9:
                ((com.torvavan.ui.fragment.sport.tennis.MatchChildInfoFragment) this.target).setAdapter();
                return;
            default:
                CoreRegistry coreRegistry = (CoreRegistry) this.target;
                Objects.requireNonNull(coreRegistry);
                ArrayList<Long> weekDates = DateUtils.getWeekDates(System.currentTimeMillis());
                // Requests the scores URL for the selected sport at the date held in index 3 of
                // the week list built from the current time, and decodes the result into that
                // sport's scores model class. The list needs at least four entries or get throws
                // IndexOutOfBoundsException. DispatchingCallback receives the registry along with
                // the result.
                coreRegistry.cache.fetch(SportApiUrls.getMatchesUrl(SportHelper.getSelectedSport(), weekDates.get(3).longValue()), SportModelClasses.getScoresModelClass(SportHelper.getSelectedSport()), new DispatchingCallback(coreRegistry));
                return;
        }
    }

    public AdapterRefreshRunnable(MatchChildInfoFragment matchChildInfoFragment) {
        this.action = 4;
        this.target = matchChildInfoFragment;
    }

    public AdapterRefreshRunnable(MatchChildStatisticsFragment matchChildStatisticsFragment) {
        this.action = 5;
        this.target = matchChildStatisticsFragment;
    }

    public AdapterRefreshRunnable(StageChildMatchesFragment stageChildMatchesFragment) {
        this.action = 6;
        this.target = stageChildMatchesFragment;
    }

    public AdapterRefreshRunnable(StageParentFragment stageParentFragment) {
        this.action = 7;
        this.target = stageParentFragment;
    }

    public AdapterRefreshRunnable(TeamChildSquadFragment teamChildSquadFragment) {
        this.action = 8;
        this.target = teamChildSquadFragment;
    }

    public AdapterRefreshRunnable(com.torvavan.ui.fragment.sport.tennis.MatchChildInfoFragment matchChildInfoFragment) {
        this.action = 9;
        this.target = matchChildInfoFragment;
    }

    public AdapterRefreshRunnable(CoreRegistry coreRegistry) {
        this.action = 10;
        this.target = coreRegistry;
    }

    public AdapterRefreshRunnable(ToggleState toggleState) {
        this.action = 2;
        this.target = toggleState;
    }

    public AdapterRefreshRunnable(RefreshTask refreshTask) {
        this.action = 3;
        this.target = refreshTask;
    }
}
