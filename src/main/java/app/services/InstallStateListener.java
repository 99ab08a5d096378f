package app.services;

import com.google.android.play.core.install.InstallState;
import com.torvavan.data.models.internal.bus.OnInAppUpdateDownload;

import java.util.Objects;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import app.log.AppLogger;

import org.greenrobot.eventbus.EventBus;

/**
 * <p> Listens for in-app update install state changes: posts the download progress and shows the install snackbar once the download is complete. </p>
 */
public final class InstallStateListener implements InstallStateUpdatedListener
{
    public final InAppUpdateManager owner;

    /**
     * <p> Initializes a new instance of the {@link InstallStateListener} class. </p>
     *
     * @param owner An instance of the class {@link InAppUpdateManager} that owns this listener.
     */
    public InstallStateListener(InAppUpdateManager owner)
    {
        this.owner = owner;
    }


    //  Callback from the Google API parent  ////////////////////////////////



    @Override
    public final void onStateUpdate(InstallState state)
    {
        InAppUpdateManager manager = this.owner;
        // Fails fast when the listener was built without an owner.
        Objects.requireNonNull(manager);

        AppLogger.logDebug( "#InAppUpdateWrapper#", "InstallStateUpdatedListener", String.valueOf(state.installStatus()) );
        if (state.installStatus() == 2) {
            long bytesDownloaded = state.bytesDownloaded();
            long totalBytesToDownload = state.totalBytesToDownload();

            // Multiplies before dividing so integer division keeps the percentage: 5,000,000 of
            // 20,000,000 bytes gives 25. A total not known yet (0, as download starts) gives 0.
            int progress = totalBytesToDownload > 0 ? ( int ) ( bytesDownloaded * 100 / totalBytesToDownload ) : 0;
            EventBus.getDefault().post(new OnInAppUpdateDownload(InAppUpdateManager.class, progress));
        }
        else if (state.installStatus() == 11) {
            manager.showSnackbar();
        }
    }
}
