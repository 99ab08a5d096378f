package transport;

/** Sends performance metrics through its limiter; foreground tells which rate applies. */
public final class MetricDispatcher {
    public final MetricLimiter limiter = new MetricLimiter();
    public boolean foreground;
}
