/* Part of Firebase Performance's start-up (firebase-perf is not served here), kept to the members the app's dispatch code reads. */
package app.perf;

import app.provider.ConfigProvider;
import app.settings.PerfSettings;

public final class PerfLogSource {
    public final ConfigProvider<PerfSettings> settings;
    public final String name;

    public PerfLogSource(ConfigProvider<PerfSettings> settings, String name) {
        this.settings = settings;
        this.name = name;
    }
}
