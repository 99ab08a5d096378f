/*
 * Serves as one callback object for many unrelated listener interfaces, from database hooks and
 * crash-report tasks to view-model data, pull-to-refresh and language selection. Each constructor
 * stores its argument in target and sets a numeric kind chosen by the argument's type. Each
 * interface method then casts target to the type it expects, while emit and onRefresh switch on
 * kind to choose among several targets. A method called on an instance built for a different
 * target type fails with a ClassCastException, so each instance should only be handed to the
 * interface matching its constructor. Instances share nothing; the only state is the two final
 * fields.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.log.AppLogger;
import breadcrumbs.BreadcrumbSource;
import campaigns.CampaignsResponse;
import connector.AnalyticsConnector;
import crashanalytics.AnalyticsDeferredProxy;
import crashanalytics.BreadcrumbEventReceiver;
import crashlog.Logger;
import crashlytics.ReportCoordinator;
import crashlytics.SessionReport;
import data.DataEmitter;
import io.reactivex.MaybeEmitter;
import eventlog.AnalyticsEventLogger;
import store.MessageStore;
import breadcrumbs.BreadcrumbHandler;
import inappmessaging.CampaignCacheClient;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import app.alerts.GsonWrapper;
import languagelist.LanguageAdapter;
import listing.ListCallback;
import menu.MenuRecycleAdapter;
import app.provider.ConfigProvider;
import providers.DeferredValue;
import io.reactivex.functions.Predicate;
import io.filters.NamePrefixFilter;
import reportstore.ReportFileStore;
import app.services.CoreRegistry;
import app.services.InAppUpdateManager;
import app.sport.SportConverters;
import app.sport.SportHelper;
import app.sport.SportModelClasses;
import app.sport.ThemeHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import timing.TimedEventLogger;
import viewmodels.BaseSyncGetNetworkViewModel;
import viewmodels.DataStateRunnable;
import viewmodel.DataViewModel;

import com.torvavan.R;
import com.torvavan.data.enums.internal.sort.MatchSortBy;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.models.backend.all.LiveMatchesCountModel;
import com.torvavan.data.models.internal.DataModel;
import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.fragment.MenuChildAllFragment;
import com.torvavan.ui.fragment.MenuChildBookmarkedFragment;
import com.torvavan.ui.fragment.base.BaseListAdapterFragment;
import com.torvavan.ui.fragment.settings.LanguageSettingsFragment;
import com.torvavan.ui.fragment.sport.soccer.MatchChildInfoFragment;
import com.mivenix.favourites.enums.LanguageLocale;
import com.mivenix.favourites.enums.Sport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DispatchingCallback implements
        MessageStore.Callback, Continuation, MessageStore.Producer, DeferredValue.Handler, OnSuccessListener,
        Predicate, OnFailureListener, DataEmitter,
        SwipeRefreshLayout.OnRefreshListener, ListCallback, MenuRecycleAdapter.ItemListener, LanguageAdapter.LanguageListener {

    /**
     * The object every callback acts on; its runtime type matches the constructor that set it.
     */
    public final Object target;
    /**
     * Distinguishes targets for emit and onRefresh; the other methods ignore it and rely on the
     * cast alone.
     */
    public final int kind;

    public DispatchingCallback(SQLiteDatabase param) {
        this.kind = 1;
        this.target = param;
    }

    public DispatchingCallback(String param) {
        this.kind = 6;
        this.target = param;
    }

    public DispatchingCallback(ReportCoordinator param) {
        this.kind = 3;
        this.target = param;
    }

    public DispatchingCallback(MainActivity param) {
        this.kind = 9;
        this.target = param;
    }

    public DispatchingCallback(MenuChildAllFragment param) {
        this.kind = 10;
        this.target = param;
    }

    public DispatchingCallback(MenuChildBookmarkedFragment param) {
        this.kind = 11;
        this.target = param;
    }

    public DispatchingCallback(BaseListAdapterFragment param) {
        this.kind = 12;
        this.target = param;
    }

    public DispatchingCallback(LanguageSettingsFragment param) {
        this.kind = 13;
        this.target = param;
    }

    public DispatchingCallback(MatchChildInfoFragment param) {
        this.kind = 14;
        this.target = param;
    }

    public DispatchingCallback(com.torvavan.ui.fragment.sport.tennis.MatchChildInfoFragment param) {
        this.kind = 15;
        this.target = param;
    }

    public DispatchingCallback(MaybeEmitter param) {
        this.kind = 5;
        this.target = param;
    }

    public DispatchingCallback(CoreRegistry param) {
        this.kind = 16;
        this.target = param;
    }

    public DispatchingCallback(CampaignCacheClient param) {
        this.kind = 4;
        this.target = param;
    }

    public DispatchingCallback(DataViewModel param) {
        this.kind = 7;
        this.target = param;
    }

    public DispatchingCallback(BaseSyncGetNetworkViewModel param) {
        this.kind = 8;
        this.target = param;
    }

    public DispatchingCallback(AnalyticsDeferredProxy param) {
        this.kind = 2;
        this.target = param;
    }

    public DispatchingCallback(InAppUpdateManager param) {
        this.kind = 17;
        this.target = param;
    }

    @Override
    public void onFailure(Exception exception) {
        // Passes the failure to the emitter from the kind-5 constructor, then also calls
        // onComplete on that emitter.
        MaybeEmitter emitter = (MaybeEmitter) this.target;
        emitter.onError(exception);
        emitter.onComplete();
    }

    @Override
    public Object bindTo(Object database) {
        // Uses the kind-6 string as an SQL statement and runs it with execSQL on the database
        // passed in; the return value is always null.
        String str = (String) this.target;
        SQLiteDatabase db = (SQLiteDatabase) database;
        db.execSQL(str);
        return null;
    }

    @Override
    public Object openTransaction() {
        // Begins a transaction on the database from the kind-1 constructor and returns null
        // without ending it.
        SQLiteDatabase db = (SQLiteDatabase) this.target;
        db.beginTransaction();
        return null;
    }

    @Override
    public void onAnalyticsAvailable(ConfigProvider provider) {
        // Registers a breadcrumb receiver with the analytics connector, trying the "clx" origin before "crash".
        AnalyticsDeferredProxy analyticsConnector = (AnalyticsDeferredProxy) this.target;
        Logger.INSTANCE.debug("AnalyticsConnector now available.");
        // The provider's value must be an AnalyticsConnector. The event logger and the breadcrumb
        // receiver are both built before registration, so either registration attempt uses the
        // same receiver.
        AnalyticsConnector analytics = (AnalyticsConnector) provider.get();
        AnalyticsEventLogger analyticsEventLogger = new AnalyticsEventLogger(analytics);
        BreadcrumbEventReceiver breadcrumbAnalyticsEventReceiver = new BreadcrumbEventReceiver();
        AnalyticsConnector.Handle analyticsConnectorHandle =
                analytics.register("clx", breadcrumbAnalyticsEventReceiver);

        // A null handle means the "clx" origin was refused, so the same receiver is tried under
        // "crash". Success there only adds a warning, and the handle is then used as if the first
        // attempt had worked.
        if (analyticsConnectorHandle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics",
                        "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            analyticsConnectorHandle =
                    analytics.register("crash", breadcrumbAnalyticsEventReceiver);
            if (analyticsConnectorHandle != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved "
                                + "performance and compatibility with Crashlytics, please update to the latest "
                                + "version.",
                        null);
            }
        }

        // Only a registered receiver is wired in; when both attempts return null, the proxy keeps
        // its previous source and logger and only a warning is logged.
        if (analyticsConnectorHandle != null) {
            Logger.INSTANCE.debug("Registered Firebase Analytics listener.");
            // The receiver just registered with analytics, viewed as a BreadcrumbSource; the
            // receiver and the proxy below both end up pointing at this one object.
            BreadcrumbSource analyticsEventReceiver = breadcrumbAnalyticsEventReceiver;
            // Wraps the analytics-backed event logger with a 500 millisecond setting; the receiver
            // and the proxy share this single instance.
            TimedEventLogger analyticsConnector1 =
                    new TimedEventLogger(
                            analyticsEventLogger, 500, TimeUnit.MILLISECONDS);
            // Holding the proxy's lock while copying pendingHandlers and setting the four fields
            // makes the copy and the field changes one atomic step for any other code that
            // synchronizes on the same proxy.
            synchronized (analyticsConnector) {
                for (BreadcrumbHandler handler : analyticsConnector.pendingHandlers) {
                    analyticsEventReceiver.registerHandler(handler);
                }
                breadcrumbAnalyticsEventReceiver.breadcrumbSource = analyticsEventReceiver;
                breadcrumbAnalyticsEventReceiver.eventLogger = analyticsConnector1;
                analyticsConnector.breadcrumbSource = analyticsEventReceiver;
                analyticsConnector.eventLogger = analyticsConnector1;
            }
        } else {
            Logger.INSTANCE.warn(
                    "Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    @Override
    public Object then(Task crashReportData) {
        // The target comes from the kind-3 constructor; the task result is read only after
        // isSuccessful confirms it.
        ReportCoordinator crashlyticsCore = (ReportCoordinator) this.target;
        if (crashReportData.isSuccessful()) {
            SessionReport report = ((SessionReport) crashReportData.getResult());
            String message = "Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // After a successful enqueue, files matching this session's filter are deleted from
            // the regular, priority and native report directories; the three lists are combined so
            // one loop covers all of them.
            ReportFileStore fileStore = crashlyticsCore.reportStore;
            String sessionId = report.getSessionId();
            NamePrefixFilter filter = new NamePrefixFilter(sessionId);
            List<File> existingSessionFiles = ReportFileStore.combine(
                    ReportFileStore.listFiles(fileStore.reportsDir, filter),
                    ReportFileStore.listFiles(fileStore.priorityReportsDir, filter),
                    ReportFileStore.listFiles(fileStore.nativeReportsDir, filter));
            for (File file : existingSessionFiles) {
                file.delete();
            }
            // Returns Boolean true only on the success path; the failure path leaves the files in
            // place and returns false.
            return true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                    crashReportData.getException());
            return false;
        }
    }

    @Override
    public void emit(DataModel param) {
        // Kinds 11, 9, 8 and 7 have their own branches; every other kind reaches the default,
        // which expects the CoreRegistry target from the kind-16 constructor.
        switch (this.kind) {
            case 11: {
                ((MenuChildBookmarkedFragment) target).onChanged(param);
                break;
            }
            case 9: {
                MainActivity mainActivity = (MainActivity) target;
                // Only successful results update the badge, and only once the activity's
                // liveIndicator exists; results whose data is not a LiveMatchesCountModel array
                // are dropped without touching the views.
                if (param.dataState.equals(DataModel.DataState.SUCCESS) && mainActivity.liveIndicator != null) {
                    if (!(param.data instanceof LiveMatchesCountModel[]))
                        return;
                    LiveMatchesCountModel[] models = (LiveMatchesCountModel[]) param.data;
                    boolean counterUpdated = false;
                    Sport sport;
                    for (LiveMatchesCountModel liveMatches : models) {
                        Sport selectedSport = SportHelper.getSelectedSport();
                        // Maps the backend sport name to the enum; any other name gives null,
                        // which does not equal the selected sport, so that entry is skipped.
                        switch (liveMatches.sName) {
                            case "Soccer":
                                sport = Sport.SOCCER;
                                break;
                            case "Tennis":
                                sport = Sport.TENNIS;
                                break;
                            case "Cricket":
                                sport = Sport.CRICKET;
                                break;
                            default:
                                sport = null;
                                break;
                        }
                        // The count is compared as a string, so only the literal "0" counts as no
                        // live matches for the selected sport.
                        if (selectedSport.equals(sport) && !liveMatches.sLiveMatchCount.equals("0")) {
                            counterUpdated = true;

                            mainActivity.liveImage.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_bottom_menu_live_empty));

                            // Counts of three or more characters, such as "100", show the themed
                            // live dot instead of text; counts such as "7" or "42" are written
                            // into liveCounter and the dot is hidden.
                            if (liveMatches.sLiveMatchCount.length() > 2) {
                                mainActivity.liveIndicator.setVisibility(View.VISIBLE);
                                mainActivity.liveIndicator.setImageDrawable(ContextCompat.getDrawable(mainActivity, ThemeHelper.getThemeLiveDotDrawable()));
                            } else {
                                mainActivity.liveCounter.setText(liveMatches.sLiveMatchCount);
                                mainActivity.liveIndicator.setVisibility(View.GONE);
                            }

                        }
                    }
                    // When no entry matched the selected sport with a nonzero count, the badge is
                    // reset to the plain live icon, a hidden dot and cleared counter text.
                    // Example: with tennis selected, entries Soccer "5" and Tennis "0" end here.
                    if (!counterUpdated) {
                        mainActivity.liveImage.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_bottom_menu_live));
                        mainActivity.liveIndicator.setVisibility(View.GONE);
                        mainActivity.liveCounter.setText(null);
                    }
                }
                break;
            }
            case 8: {
                BaseSyncGetNetworkViewModel viewModel = (BaseSyncGetNetworkViewModel) target;
                try {
                    // Parsing runs before storing, so a parse failure skips the store. Every
                    // outcome is posted through the view model's handler, with code 0 for success,
                    // 1 for the listed error states and 2 for a thrown exception.
                    switch (param.dataState) {
                        case SUCCESS:
                            viewModel.parse(param);
                            viewModel.store(param);
                            viewModel.handler.post(new DataStateRunnable(viewModel, param, 0));
                            break;

                        case NETWORK_ERROR:
                        case NO_DATA:
                        case IN_PROGRESS:
                        case WRONG_PARAMETER:
                        case NO_INTERNET:
                        case SERVER_RESTART_IN_PROGRESS:
                            viewModel.handler.post(new DataStateRunnable(viewModel, param, 1));
                            break;

                        // Other states, such as an incoming PARSE_ERROR, post nothing.
                        default:
                            break;
                    }
                } catch (Exception e) {
                    AppLogger.recordError("BaseSyncGetNetworkViewM", "Parser failed: " + viewModel.source, e);
                    // The model is marked PARSE_ERROR before posting, so the runnable sees the
                    // failure state rather than the state that came in.
                    param.dataState = DataModel.DataState.PARSE_ERROR;
                    viewModel.handler.post(new DataStateRunnable(viewModel, param, 2));
                }
                break;
            }
            case 7: {
                DataViewModel dataViewModel = (DataViewModel) target;
                // Forwards the model unchanged to the view model's liveData through publish.
                dataViewModel.liveData.publish(param);
                break;
            }
            default: {
                CoreRegistry coreRegistry = (CoreRegistry) target;
                // On success the data is expected to be a JSON string. It is parsed into the
                // selected sport's scores model class and then converted to a match list for the
                // scores screen.
                if (param.dataState.equals(DataModel.DataState.SUCCESS)) {
                    param.data = GsonWrapper.getInstance().fromJson((String) param.data, SportModelClasses.getScoresModelClass(SportHelper.getSelectedSport()));
                    Sport selSport = SportHelper.getSelectedSport();
                    Object modelList = param.data;
                    MatchScreenType matchScreenType = MatchScreenType.SCORES;
                    MatchSortBy matchSortBy = MatchSortBy.STAGE_NAME;
                    // The converted list is written both back into the model and into
                    // coreRegistry.listener, so the caller's DataModel carries the converted data
                    // after emit returns; other states leave the model untouched.
                    coreRegistry.listener = param.data =
                            SportConverters.convertMatches(selSport, modelList, matchScreenType, false);
                }
                break;
            }
        }
    }

    @Override
    public void onSuccess(Object param) {
        InAppUpdateManager updateManager = (InAppUpdateManager) target;
        AppUpdateInfo updateState = (AppUpdateInfo) param;
        // Only install status 11 triggers the snackbar; every other status is ignored.
        switch (updateState.installStatus()) {
            case 11: {
                updateManager.showSnackbar();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Kind 12 refreshes a BaseListAdapterFragment; any other kind is treated as the tennis
        // MatchChildInfoFragment from the kind-15 constructor.
        switch (this.kind) {
            case 12: {
                ((BaseListAdapterFragment) target).pullToRefreshData();
                break;
            }
            default: {
                ((com.torvavan.ui.fragment.sport.tennis.MatchChildInfoFragment) target).pullToRefreshData();
                break;
            }
        }
    }

    @Override
    public boolean test(Object param) {
        CampaignCacheClient cacheClient = (CampaignCacheClient) target;
        CampaignsResponse campaign = (CampaignsResponse) param;
        // A nonzero expiration decides on its own. Without one, the campaign is eligible for 24
        // hours after the cache file's last modification, and is always eligible when no cache
        // file exists.
        long expirationMillis = campaign.getExpirationMillis();
        long nowMillis = cacheClient.clock.now();
        File cacheFile = new File(cacheClient.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        boolean isEligible = false;
        if (expirationMillis != 0L) {
            isEligible = nowMillis < expirationMillis;
        } else if (cacheFile.exists()) {
            long cacheLastModifiedMillis = cacheFile.lastModified();
            // Example: a file modified at 1,000 ms with now at 86,400,500 ms gives a limit of
            // 86,401,000, so the campaign is still eligible; at 86,401,000 it is not.
            long endOfDayFromCache = cacheLastModifiedMillis + TimeUnit.DAYS.toMillis(1);
            isEligible = (nowMillis < endOfDayFromCache);
        } else isEligible = true;// cache file does not exist...
        return isEligible;
    }

    /**
     * Hands the loaded list, as its predictions, to the soccer MatchChildInfoFragment from the
     * kind-14 constructor.
     */
    @Override
    public void onListLoaded(ArrayList param) {
        ((MatchChildInfoFragment) target).onPredictionsLoaded(param);
    }

    @Override
    public void onLanguageSelected(LanguageLocale language) {
        // Delegates to the fragment's static changeLanguageFor with the kind-13 target and the
        // chosen locale.
        LanguageSettingsFragment.changeLanguageFor((LanguageSettingsFragment) target, language);
    }
}
