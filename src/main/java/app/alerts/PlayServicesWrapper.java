package app.alerts;

import app.core.AppComponent;

public class PlayServicesWrapper extends AppComponent {

    public static PlayServicesWrapper instance;

    public final u3.e_2 availability;

    public PlayServicesWrapper() {
        super(12);
        this.availability = u3.e_2.d;
    }

    /**
     * Synchronized, so concurrent first calls get the same instance.
     */
    public static synchronized PlayServicesWrapper getInstance() {
        if (instance == null) {
            instance = new PlayServicesWrapper();
        }
        return instance;
    }

    public boolean isPlayServicesAvailable() {
        // Returns true only when the check returns 0. Every other status counts as unavailable.
        return availability.c(AppComponent.context) == 0;
    }
}
