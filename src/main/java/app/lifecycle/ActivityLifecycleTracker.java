/* Part of Firebase Performance's start-up (firebase-perf is not served here), kept to the members the app's dispatch code reads. */
package app.lifecycle;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public final class ActivityLifecycleTracker {
    private static ActivityLifecycleTracker instance;
    public final Set<WeakReference<?>> listeners = new HashSet<>();

    public static synchronized ActivityLifecycleTracker getInstance() {
        if (instance == null) instance = new ActivityLifecycleTracker();
        return instance;
    }
}
