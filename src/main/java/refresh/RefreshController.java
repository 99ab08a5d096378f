/*
 * Runs source at most once per minIntervalMillis unless forced. The timestamp check and update
 * happen under a lock shared by every instance, while source itself runs outside that lock.
 */
package refresh;

/** Starts a refresh of its source; a forced refresh ignores the minimum interval. */
public final class RefreshController {
    public static final Object LOCK = new Object();
    public final long minIntervalMillis;
    public final Runnable source;
    public long lastRefresh;

    public RefreshController(long minIntervalMillis, Runnable source) {
        this.minIntervalMillis = minIntervalMillis;
        this.source = source;
    }

    public void refresh(boolean force) {
        synchronized (LOCK) {
            long now = System.currentTimeMillis();
            // With a 60000 ms interval, a last refresh at 10000 and now at 40000, the call
            // returns; a forced call runs anyway and still resets lastRefresh.
            if (!force && now - lastRefresh < minIntervalMillis) return;
            lastRefresh = now;
        }
        source.run();
    }
}
