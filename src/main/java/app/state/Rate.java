/*
 * Holds a count over a duration in a TimeUnit and converts it to a rate per second.
 */
package app.state;

import java.util.concurrent.TimeUnit;

public class Rate {

    public long amount;
    public long duration;
    public TimeUnit unit;

    public Rate(long amount, long duration, TimeUnit unit) {
        this.amount = amount;
        this.duration = duration;
        this.unit = unit;
    }

    /**
     * Sub-second units scale amount/duration by units per second, e.g. 5 per 10 ms → 500/s.
     * Coarser units divide by whole seconds, e.g. 120 per 2 minutes → 1/s.
     */
    public double perSecond() {
        switch (unit) {
            case MILLISECONDS:
                return ((double) amount / duration) * TimeUnit.SECONDS.toMillis(1);
            case MICROSECONDS:
                return ((double) amount / duration) * TimeUnit.SECONDS.toMicros(1);
            case NANOSECONDS:
                return ((double) amount / duration) * TimeUnit.SECONDS.toNanos(1);
            default:
                return ((double) amount / unit.toSeconds(duration));
        }
    }
}
