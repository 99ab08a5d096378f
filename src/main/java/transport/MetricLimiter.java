package transport;

/** The trace and network request rate limits, lower while the app is in the background. */
public final class MetricLimiter {
    public final RateLimiter traceLimiter = new RateLimiter();
    public final RateLimiter requestLimiter = new RateLimiter();

    public static final class RateLimiter {
        public boolean foregroundRate = true;

        public synchronized void updateRate(boolean foreground) {
            foregroundRate = foreground;
        }
    }
}
