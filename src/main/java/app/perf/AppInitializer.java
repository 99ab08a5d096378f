/* Part of Firebase Performance's start-up (firebase-perf is not served here), kept to the members the app's dispatch code reads. */
package app.perf;

import android.content.Context;

/** The Firebase app that performance monitoring starts from: its context and options. */
public final class AppInitializer {
    public Context context;
    public final Options options = new Options();

    public void initialize() {
        if (context == null) context = app.core.AppComponent.context;
    }

    public static final class Options {
        public String applicationId;
    }
}
