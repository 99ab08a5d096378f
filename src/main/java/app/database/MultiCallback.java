package app.database;

import android.database.Cursor;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c7.o0_2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.torvavan.data.models.internal.DataModel;
import com.torvavan.ui.activity.NotificationSettingsActivity;
import com.torvavan.ui.fragment.FavouritesChildTeamsFragment;
import com.torvavan.ui.fragment.MenuChildBookmarkedFragment;
import com.torvavan.ui.fragment.dialog.picker.CalendarDialogPickerViewpagerParentFragment;
import com.torvavan.ui.fragment.sport.soccer.MatchChildInfoFragment;

import analytics.inapp.f0_2;
import analytics.inapp.s0_2;
import analytics.inapp.u0_2;

import app.alerts.MessageWrapper;
import app.data.DataCallback;
import app.data.DataListener;
import app.log.AppLogger;
import app.log.RefreshSource;
import app.search.SearchListener;
import app.services.InAppUpdateManager;
import app.ui.SettingChangeListener;
import app.viewmodel.BaseSyncGetNetworkViewModel;
import app.viewmodel.DataViewModel;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Implements several callback interfaces at once; each instance forwards to the
 * target it was built with, chosen by {@code kind}.
 */
public final class MultiCallback implements o.a_2, n3.a_2.a_3, m3.o_2.b_2, v4.a_2, kc.c_2, v4.e_2, v4.f_2,
        DataListener, DataCallback, SettingChangeListener, SwipeRefreshLayout.OnRefreshListener, SearchListener,
        RefreshSource.Listener, v4.c_2 {

    /**
     * Set once by the constructor, from 1 to 17. Every callback casts target to the type that
     * kind's constructor took, so calling a callback on an instance built for another kind fails
     * with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public MultiCallback(final l3.k_2 bar) {
        this.kind = 1;
        this.target = bar;
    }

    public MultiCallback(final m3.o_2 foo) {
        this.kind = 2;
        this.target = foo;
    }

    public MultiCallback(final v4.h_2 bar) {
        this.kind = 3;
        this.target = bar;
    }

    public MultiCallback(final f0_2 foo) {
        this.kind = 4;
        this.target = foo;
    }

    public MultiCallback(final u0_2 bar) {
        this.kind = 5;
        this.target = bar;
    }

    public MultiCallback(final RemoteConfigManager foo) {
        this.kind = 6;
        this.target = foo;
    }

    public MultiCallback(final i9.b_2 bar) {
        this.kind = 7;
        this.target = bar;
    }

    public MultiCallback(final DataViewModel bar) {
        this.kind = 8;
        this.target = bar;
    }

    public MultiCallback(final BaseSyncGetNetworkViewModel bar) {
        this.kind = 9;
        this.target = bar;
    }

    public MultiCallback(final NotificationSettingsActivity foo) {
        this.kind = 10;
        this.target = foo;
    }

    public MultiCallback(final FavouritesChildTeamsFragment bar) {
        this.kind = 11;
        this.target = bar;
    }

    public MultiCallback(final MenuChildBookmarkedFragment foo) {
        this.kind = 12;
        this.target = foo;
    }

    public MultiCallback(final CalendarDialogPickerViewpagerParentFragment bar) {
        this.kind = 13;
        this.target = bar;
    }

    public MultiCallback(final MatchChildInfoFragment foo) {
        this.kind = 14;
        this.target = foo;
    }

    public MultiCallback(final com.torvavan.ui.fragment.sport.tennis.MatchChildInfoFragment bar) {
        this.kind = 15;
        this.target = bar;
    }

    public MultiCallback(final InAppUpdateManager foo) {
        this.kind = 16;
        this.target = foo;
    }

    public MultiCallback(final MessageWrapper bar) {
        this.kind = 17;
        this.target = bar;
    }


    @Override
    public Object d(final Object cursor) {

        // Only kinds 2, 4 and 5 can use this method. Any kind other than 2 or 4 falls to default
        // and is cast to u0_2.
        switch (this.kind) {
            case 2: {
                final m3.o_2 ms = (m3.o_2) this.target;
                final Cursor cursor2 = (Cursor) cursor;
                c3.b_2 encoding = m3.o_2.o;
                Objects.requireNonNull(ms);
                // Reads every remaining row: column 0 must be an int and column 1 a string. Each
                // row is reported with MESSAGE_TOO_OLD.
                while (cursor2.moveToNext()) {
                    int count = cursor2.getInt(0);
                    String source = cursor2.getString(1);
                    ms.e(count, j3.c_2.a_2.MESSAGE_TOO_OLD, source);
                }
                return null;
            }

            case 4: {
                final f0_2 repo = (f0_2) this.target;
                final s9.c_2 matchDetails = (s9.c_2) cursor;
                Objects.requireNonNull(repo);
                fc.h_2 result;
                // When J() holds, matchDetails is wrapped as it is and the store is never queried.
                if (matchDetails.J()) {
                    result = new rc.m_2<>(matchDetails);
                } else {
                    h8.x_2 store = repo.g;
                    Objects.requireNonNull(store);
                    final String teamUid;
                    // Picks the team whose uid is matched: N() when K() matches 1, otherwise I().
                    if (t.g_2.r(matchDetails.K(), 1)) {
                        teamUid = matchDetails.N().H();
                    } else {
                        teamUid = matchDetails.I().H();
                    }
                    fc.h_2 stored = store.a();
                    c_2 listFunction = c_2.t_3;
                    Objects.requireNonNull(stored);
                    rc.n_2 mapped = new rc.n_2<>(stored, listFunction);
                    d_2 iterableFunction = d_2.w;
                    sc.a_2 flattened = new sc.a_2<>(mapped, iterableFunction);
                    b_2 idFunction = b_2.x;
                    tc.i_2 ids = new tc.i_2<>(flattened, idFunction);
                    // A null uid throws here, before any stage of the chain is built.
                    Objects.requireNonNull(teamUid, "element is null");
                    mc.a_2.e_2 equalsUid = new mc.a_2.e_2<>(teamUid);
                    tc.b_2 matches = new tc.b_2<>(ids, equalsUid);
                    h8.q_2 resultFunction = h8.q_2.n;
                    uc.a_2 mappedResult = new uc.a_2<>(matches, resultFunction);
                    // Boolean.FALSE is passed as the fallback item to the fallback stage, so the
                    // fallback value is never null.
                    Boolean fallbackValue = Boolean.FALSE;
                    Objects.requireNonNull(fallbackValue, "item is null");
                    uc.c_2 fallback = new uc.c_2<>(fallbackValue);
                    mc.a_2.g_2 fallbackFunction = new mc.a_2.g_2<>(fallback);
                    uc.d_2 withFallback = new uc.d_2<>(mappedResult, fallbackFunction);
                    h8.o_2 check = new h8.o_2(matchDetails);
                    uc.b_2 checked = new uc.b_2<>(withFallback, check);
                    b_2 filterFunction = b_2.z;
                    rc.f_2 filtered = new rc.f_2<>(checked, filterFunction);
                    // The last stage maps the filtered result together with the same matchDetails
                    // that started the chain.
                    h8.d0_2 contentFunction = new h8.d0_2(matchDetails, 0);
                    result = new rc.n_2<>(filtered, contentFunction);
                }
                return result;
            }

            default: {
                final u0_2 responseHandler2 = (u0_2) this.target;
                final s0_2 responseObject = (s0_2) cursor;
                return responseHandler2.a.b(responseObject)
                        .c(
                                new f_2(
                                        responseHandler2,
                                        responseObject
                                )
                        );
            }
        }
    }


    @Override
    public Object e(
            final v4.g_2 task) {

        // Only for kind 3. On success the task result is passed to b, otherwise its exception is
        // passed to a.
        final v4.h_2 tcs = (v4.h_2) this.target;
        final ExecutorService executorService = o0_2.a;
        if (task.o()) {
            Object result = task.k();
            tcs.b(result);
        } else {
            // A failed task with a null exception throws NullPointerException here instead of
            // calling a.
            tcs.a(Objects.requireNonNull(task.j()));
        }
        return null;
    }

    @Override
    public void trackSettingChanged(
            final String key,
            final String newValue) {

        ((com.torvavan.ui.fragment.sport.tennis.MatchChildInfoFragment) this.target).refreshPredictions(key, newValue);
    }

    @Override
    public void c(
            final Object object) {

        RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) object);
    }


    @Override
    public Object g() {

        final l3.k_2 lucid = (l3.k_2) this.target;
        // Each item from T() is passed to c.b with the constant 1. The method always returns null.
        for (final f3.r_2 item : lucid.b.T()) {
            lucid.c.b(item, 1);
        }
        return null;
    }

    @Override
    public void f() {
        ((MenuChildBookmarkedFragment) this.target).refreshData();
    }

    @Override
    public void onSearch(
            final String searchTerm) {

        FavouritesChildTeamsFragment.searchTeams(
                (FavouritesChildTeamsFragment) this.target,
                searchTerm);
    }


    @Override
    public void j(
            final v4.g_2 task) {

        // Only for kind 17. On success the token from k() is sent with the flag true; on failure
        // only the error is recorded and nothing is sent.
        final MessageWrapper contextThis = (MessageWrapper) this.target;
        Objects.requireNonNull(contextThis);
        final boolean successful = task.o();
        if (successful) {
            AppLogger.logDebug("#MessageWrapper#", "getFirebaseTokenOnDemand", "received");
            contextThis.sendToken((String) task.k(), true);
        } else {
            Exception e = task.j();
            AppLogger.recordError("#MessageWrapper#", "getFirebaseTokenOnDemand", e);
        }
    }

    @Override
    public void onDataModel(
            final DataModel data) {

        // Kind 8 publishes the model without looking at its state. Kind 9 dispatches on the state.
        // Every other kind is treated as kind 13.
        switch (this.kind) {
            case 8:
                ((DataViewModel) this.target).liveData.publish(data);
                return;
            case 9: {
                final BaseSyncGetNetworkViewModel noms = (BaseSyncGetNetworkViewModel) this.target;
                Objects.requireNonNull(noms);
                try {
                    final DataModel.DataState state = data.dataState;

                    // A null dataState makes this switch throw NullPointerException. The catch
                    // below handles it, and the model is reported as PARSE_ERROR.
                    switch (state) {
                        case SUCCESS:
                            // The model is cached before listeners are notified, and both happen
                            // before the handler post, so posted work sees the cached model.
                            noms.cacheModel(data);
                            noms.notifyModel(data);
                            noms.handler.post(new app.viewmodel.b_2(noms, data, 3));
                            break;
                        case IN_PROGRESS:
                        case NETWORK_ERROR:
                        case SERVER_RESTART_IN_PROGRESS:
                        case WRONG_PARAMETER:
                        case NO_INTERNET:
                        case NO_DATA:
                            noms.handler.post(new app.viewmodel.b_2(noms, data, 4));
                            break;
                        // States not listed, such as PARSE_ERROR coming in from outside, post
                        // nothing.
                        default:
                            break;
                    }
                } catch (Exception e) {
                    AppLogger.recordError("BaseSyncGetNetworkViewM",
                            "Parser failed: " + noms.tag, e);
                    // The incoming model is changed in place before it is posted, so callers
                    // holding it see PARSE_ERROR too.
                    data.dataState = DataModel.DataState.PARSE_ERROR;
                    noms.handler.post(new app.viewmodel.b_2(noms, data, 5));
                }
                return;
            }
            default:
                CalendarDialogPickerViewpagerParentFragment.onFavouritesResponse(
                        (CalendarDialogPickerViewpagerParentFragment) this.target,
                        data);
                return;
        }
    }

    @Override
    public void i() {
        ((MatchChildInfoFragment) this.target).pullToRefreshData();
    }

    @Override
    public v4.g_2 l(
            final Object input) {

        final i9.b_2 s = ((i9.b_2) this.target);

        // Both tasks are created before they are combined, so the continuation on s.b gets the
        // same t1 and t2 instances that were combined.
        v4.g_2<j9.d_2> t1 = s.c.c();
        v4.g_2<j9.d_2> t2 = s.d.c();

        return v4.j_2.g(t1, t2)
                .i(s.b, new k3.b_2(s, t1, t2));
    }

}
