/*
 * Reacts to a Play Core update check while holding the manager's lock. A downloaded update shows
 * the install snackbar. Otherwise, at most once per manager, an available flexible update marks
 * the manager handled and in progress, stores the check time in settings and opens the update
 * dialog.
 */
package app.database;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import app.alerts.SettingsStore;
import app.services.InAppUpdateManager;

/**
 * Answer to MainActivity's update check: a downloaded update offers the install snackbar, an
 * available one starts the update dialog when a check is due, and the check time is kept.
 */
public final class UpdateCheckListener implements OnSuccessListener<AppUpdateInfo> {
    public final InAppUpdateManager manager;
    public final InAppUpdateManager.InAppUpdateInfo updateInfo;

    public UpdateCheckListener(InAppUpdateManager manager, InAppUpdateManager.InAppUpdateInfo updateInfo) {
        this.manager = manager;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        // Locking the manager makes the read and set of updateHandled one step, so two of these
        // listeners on the same manager cannot both open the dialog.
        synchronized (manager) {
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                manager.showSnackbar();
            } else if (!manager.updateHandled
                    && appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                manager.updateHandled = true;
                manager.updateInProgress = true;
                // Stored as epoch milliseconds before the dialog opens.
                SettingsStore.editor.putLong("last_in_app_update_check_key", System.currentTimeMillis()).apply();
                manager.showUpdateDialog(appUpdateInfo);
            }
        }
    }
}
