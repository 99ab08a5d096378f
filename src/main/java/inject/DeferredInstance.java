package inject;

import app.provider.ConfigProvider;

/** A component that arrives later: its handler is called once the provider is available. */
public final class DeferredInstance {
    public interface DeferredHandler {
        void onAvailable(ConfigProvider provider);
    }
}
