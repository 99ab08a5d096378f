/* Part of Firebase Performance's start-up (firebase-perf is not served here), kept to the members the app's dispatch code reads. */
package app.perfconfig;

import java.util.HashMap;
import java.util.Map;

public final class PerfLogSourceRegistry {
    public static PerfLogSourceRegistry instance;
    public static final Map<Long, String> logSourceNames = new HashMap<>();
}
