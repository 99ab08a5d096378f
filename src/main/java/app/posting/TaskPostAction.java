/* Part of Firebase Performance's start-up (firebase-perf is not served here), kept to the members the app's dispatch code reads. */
package app.posting;

import app.perf.FirebasePerfApp;
import app.perf.PerfEvent;

/** Hands one queued event on to the performance app's log source. */
public final class TaskPostAction implements Runnable {
    public final FirebasePerfApp app;
    public final PerfEvent event;

    public TaskPostAction(FirebasePerfApp app, PerfEvent event) {
        this.app = app;
        this.event = event;
    }

    @Override
    public void run() {
        android.util.Log.d("FirebasePerformance", app.logSource.name + ": " + event.metric);
    }
}
