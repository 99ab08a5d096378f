/*
 * Lazily created singleton that reports whether Google Play services are usable on this device,
 * using one GoogleApiAvailabilityLight instance.
 */
package app.alerts;

import app.core.AppComponent;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class PlayServicesWrapper extends AppComponent {

    public static PlayServicesWrapper instance;

    public final GoogleApiAvailabilityLight availability;

    public PlayServicesWrapper() {
        super(12);
        this.availability = GoogleApiAvailabilityLight.getInstance();
    }

    public static synchronized PlayServicesWrapper getInstance() {
        if (instance == null) {
            instance = new PlayServicesWrapper();
        }
        return instance;
    }

    public boolean isPlayServicesAvailable() {
        // A result of 0 is ConnectionResult.SUCCESS; any other status, such as missing or outdated
        // services, gives false.
        return availability.isGooglePlayServicesAvailable(AppComponent.context) == 0;
    }
}
