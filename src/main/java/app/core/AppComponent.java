package app.core;

import android.content.Context;

import com.mivenix.favourites.enums.Sport;

/**
 * Base of the app's singletons: holds the application context that App sets at start and the
 * sport the user has selected.
 */
public class AppComponent {

    public static Context context;
    public static Context appContext;
    public static Sport selectedSport = Sport.UNKNOWN;

    public final int kind;

    public AppComponent(int kind) {
        this.kind = kind;
    }
}
