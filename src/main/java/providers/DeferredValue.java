package providers;

import app.provider.ConfigProvider;

/** A value that arrives later: its handler is called once the provider is available. */
public final class DeferredValue {
    public interface Handler {
        void onAnalyticsAvailable(ConfigProvider provider);
    }
}
