/*
 * Gives converters a connectivity check and a long toast, both using the application context held
 * in AppComponent.context.
 */
package converters;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import app.core.AppComponent;

/**
 * Base of the list-item converters, with the checks and messages they share.
 */
public class BaseScoresConverter {

    public static boolean hasInternetConnection() {
        ConnectivityManager manager = (ConnectivityManager) AppComponent.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void showMessage(String message) {
        Toast.makeText(AppComponent.context, message, Toast.LENGTH_LONG).show();
    }
}
