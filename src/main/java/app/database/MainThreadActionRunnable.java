/*
 * Runs one deferred action chosen by an action code fixed at construction, casting the single
 * target to the type that code expects. The actions report transaction or statement SQL to a Room
 * query callback, run a sync step through a guard, trigger a refresh, update metric limiters for
 * the foreground state, restart the main activity, or refresh a fragment's views or adapter. A
 * target of another type makes the cast throw ClassCastException.
 */
package app.database;

import android.content.Intent;

import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.fragment.FavouritesChildMatchesFragment;
import com.torvavan.ui.fragment.StageChildDrawV1AdapterFragment;
import com.torvavan.ui.fragment.base.BaseListAdapterFragment;
import com.torvavan.ui.fragment.sport.soccer.MatchParentFragment;
import com.torvavan.ui.fragment.sport.soccer.StageChildStandingsFragment;
import com.torvavan.ui.fragment.sport.soccer.TeamChildFixturesFragment;
import com.torvavan.ui.fragment.sport.tennis.StageParentFragment;

import java.util.Collections;
import java.util.Objects;

import refresh.RefreshController;
import sync.SyncCoordinator;
import transport.MetricDispatcher;
import transport.MetricLimiter;

public final class MainThreadActionRunnable implements Runnable {
    /**
     * Selects the branch in run(). The constructors set codes 2 to 11, and any code outside 0 to
     * 10 reaches the tennis stage refresh.
     */
    public final int action;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                ((SqliteDatabaseWrapper) this.target).database.onQuery("BEGIN DEFERRED TRANSACTION", Collections.emptyList());
                return;
            case 1:
                SqlStatementWrapper sqlStatementWrapper = (SqlStatementWrapper) this.target;
                sqlStatementWrapper.database.onQuery(sqlStatementWrapper.sql, sqlStatementWrapper.bindArgs);
                return;
            case 2:
                SyncCoordinator atbsSyncCoordinator = (SyncCoordinator) this.target;
                atbsSyncCoordinator.guard.runGuarded(new ItemSelectListener(atbsSyncCoordinator));
                return;
            case 3:
                RefreshController refreshController = (RefreshController) this.target;
                Object obj = RefreshController.LOCK;
                refreshController.refresh(false);
                return;
            case 4:
                MetricDispatcher dispatcher = (MetricDispatcher) this.target;
                MetricLimiter limiter = dispatcher.limiter;
                // The foreground flag is read once, so both limiters are updated with the same
                // value even if the field changes meanwhile.
                boolean foreground = dispatcher.foreground;
                limiter.traceLimiter.updateRate(foreground);
                limiter.requestLimiter.updateRate(foreground);
                return;
            case 5:
                MainActivity mainActivity = (MainActivity) this.target;
                int requestCode = MainActivity.REQUEST_CODE;
                Objects.requireNonNull(mainActivity);
                // Starts a fresh MainActivity before finishing the current instance, so the screen
                // is replaced by a new copy of the same activity.
                Intent intent = new Intent(mainActivity, MainActivity.class);
                mainActivity.startActivity(intent);
                mainActivity.finish();
                return;
            case 6:
                FavouritesChildMatchesFragment.clearMatches((FavouritesChildMatchesFragment) this.target);
                return;
            case 7:
                StageChildDrawV1AdapterFragment.refreshAdapter((StageChildDrawV1AdapterFragment) this.target);
                return;
            case 8:
                ((MatchParentFragment) this.target).updateDataInViews();
                return;
            case 9:
                ((StageChildStandingsFragment) this.target).setAdapterWithInit();
                return;
            case 10:
                TeamChildFixturesFragment teamChildFixturesFragment = (TeamChildFixturesFragment) this.target;
                ((BaseListAdapterFragment) teamChildFixturesFragment).setAdapter();
                return;
            default:
                ((StageParentFragment) this.target).updateDataInViews();
                return;
        }
    }

    public MainThreadActionRunnable(MainActivity mainActivity) {
        this.action = 5;
        this.target = mainActivity;
    }

    public MainThreadActionRunnable(FavouritesChildMatchesFragment favouritesChildMatchesFragment) {
        this.action = 6;
        this.target = favouritesChildMatchesFragment;
    }

    public MainThreadActionRunnable(StageChildDrawV1AdapterFragment stageChildDrawV1AdapterFragment) {
        this.action = 7;
        this.target = stageChildDrawV1AdapterFragment;
    }

    public MainThreadActionRunnable(MatchParentFragment matchParentFragment) {
        this.action = 8;
        this.target = matchParentFragment;
    }

    public MainThreadActionRunnable(StageChildStandingsFragment stageChildStandingsFragment) {
        this.action = 9;
        this.target = stageChildStandingsFragment;
    }

    public MainThreadActionRunnable(TeamChildFixturesFragment teamChildFixturesFragment) {
        this.action = 10;
        this.target = teamChildFixturesFragment;
    }

    public MainThreadActionRunnable(StageParentFragment stageParentFragment) {
        this.action = 11;
        this.target = stageParentFragment;
    }

    public MainThreadActionRunnable(MetricDispatcher metricDispatcher) {
        this.action = 4;
        this.target = metricDispatcher;
    }

    public MainThreadActionRunnable(SyncCoordinator atbsSyncCoordinator) {
        this.action = 2;
        this.target = atbsSyncCoordinator;
    }

    public MainThreadActionRunnable(RefreshController refreshController) {
        this.action = 3;
        this.target = refreshController;
    }
}
