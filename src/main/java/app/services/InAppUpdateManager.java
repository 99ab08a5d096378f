package app.services;

import android.app.Activity;
import android.content.IntentSender;
import android.view.View;

import com.torvavan.R;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.alerts.AnalyticsWrapper;
import app.alerts.SettingsStore;

import app.database.MultiCallback;

import app.log.AppLogger;
import app.log.SnackbarHelper;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.material.snackbar.Snackbar;

import base.BaseManager;

/**
 * <p> Wraps the in-app update flow: decides whether an update check is due, shows the update dialog and,
 * once a flexible update is downloaded, a snackbar offering to install it. </p>
 *
 */
public class InAppUpdateManager extends BaseManager
{
    public static InAppUpdateManager instance;
    public static synchronized InAppUpdateManager getInstance()
    {
        if (instance == null) instance = new InAppUpdateManager();
        return instance;
    }

    public        AppUpdateManager appUpdateManager;
    public        InAppUpdateInfo updateInfo;
    public        boolean         updateHandled;
    public        boolean         updateInProgress;
    public        boolean         listenerRegistered;
    public        boolean         snackbarShown;
    public final  InstallStateListener installStateListener;

    /**
     * <p> Initializes a new instance of the {@link InAppUpdateManager} class. </p>
     */
    public InAppUpdateManager()
    {
        // The install listener is bound to this manager here, so state updates reach showSnackbar.
        super(6);
        this.updateHandled = false;
        this.snackbarShown      = false;
        this.installStateListener = new InstallStateListener(this);
    }


    /**
     * True only for immediate updates whose last check is older than both the daysBetweenChecks
     * days and 6 hours; flexible updates always give false. updateInfo must be set before calling.
     */
    public final boolean canCheckForUpdate()
    {
        boolean showCheckAgain = false;
        if (this.updateInfo.immediate)
        {
            long hoursInMillis = TimeUnit.HOURS.toMillis( 6 );
            long daysInMillis  = TimeUnit.DAYS.toMillis( this.updateInfo.daysBetweenChecks );
            Objects.requireNonNull(SettingsStore.getInstance());
            // A missing key reads as 0, so the first check on a device is due at once.
            long lastCheckTime = SettingsStore.prefs.getLong("last_in_app_update_check_key", 0L);
            long timeNow = System.currentTimeMillis();

            // Both gaps must have passed, so the larger applies: with daysBetweenChecks 1, a check
            // 20 hours ago gives false and one 25 hours ago gives true. With daysBetweenChecks 0
            // the 6 hour gap still applies.
            if ((lastCheckTime+daysInMillis < timeNow) && (lastCheckTime+hoursInMillis < timeNow))
                showCheckAgain = true;
        }
        return showCheckAgain;
    }


    /*********************************************************************************************************************
     * <p> Shows a snack bar telling the user that the flexible update was downloaded and can be installed. </p>
     */
    public final void showSnackbar()
    {
        AnalyticsWrapper.getInstance().trackLegacyEvent("in_app_update", "Show SnackBar");
        // The event above is tracked even when this check fails; the snackbar needs the activity
        // and both views to be set.
        if (((this.updateInfo != null) && (this.updateInfo.activity != null)) &&
            ((this.updateInfo.rootView   != null) && (this.updateInfo.contentView != null)))
        {
            // Nothing here resets the flag, so this manager shows the snackbar at most once.
            if (!this.snackbarShown)
            {
                SnackbarHelper.createSnackbar( this.updateInfo.rootView, this.updateInfo.contentView, Snackbar.LENGTH_INDEFINITE, R.color.colorBackgroundSnackbar, getString( R.string.in_app_update_ready), getString( R.string.in_app_update_install ), 10, 10, R.color.colorTextWhite, R.color.colorTextWhite, new MultiCallback(this), false );
                this.snackbarShown = true;
            }
        }
    }


    /*********************************************************************************************************************
     * <p> Starts the update flow for the given {@link AppUpdateInfo}. </p>
     *
     * @param appUpdateInfo The current {@link AppUpdateInfo} data instance.
     */
    public final synchronized void showUpdateDialog(AppUpdateInfo appUpdateInfo)
    {
        AnalyticsWrapper.getInstance().trackLegacyEvent("in_app_update", "Show Update Dialog");
        try
        {
            // appUpdateManager and updateInfo must be set before this call. If the intent cannot
            // be sent, the error is logged and the flow does not start.
            this.appUpdateManager.startUpdateFlowForResult( appUpdateInfo, AppUpdateType.FLEXIBLE, this.updateInfo.activity, 1991 );
        }
        catch (IntentSender.SendIntentException e)
        {
            AppLogger.recordError( "#InAppUpdateWrapper#", "showUpdateDialog", e );
        }
    }

    /*********************************************************************************************************************
     * <p> Holds all the info necessary to build a flexible update process. </p>
     *
     */
    public static class InAppUpdateInfo
    {
        public final  Activity               activity;
        public final  View                   rootView;
        public final  View                   contentView;
        public final  boolean                immediate;
        public final  long                   daysBetweenChecks;
        public final  long                   hoursBetweenChecks;

        /**
         * <p> Initializes a new instance of the {@link InAppUpdateInfo} class. </p>
         *
         * @param activity          The current {@link Activity} instance.
         * @param rootView          The current root {@link View} instance.
         * @param contentView       The current content {@link View} instance.
         * @param immediate         Flag to indicate the desired update state flow.
         * @param daysBetweenChecks The time gap between each two Play Store update checks.
         */
        public InAppUpdateInfo(Activity activity, View rootView, View contentView, boolean immediate, long daysBetweenChecks, long hoursBetweenChecks)
        {
            this.activity = activity;
            this.rootView = rootView;
            this.contentView = contentView;
            this.immediate = immediate;
            this.daysBetweenChecks = daysBetweenChecks;
            this.hoursBetweenChecks = hoursBetweenChecks;
        }
    }
}
