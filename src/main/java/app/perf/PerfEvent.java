/* Part of Firebase Performance's start-up (firebase-perf is not served here), kept to the members the app's dispatch code reads. */
package app.perf;

/** A performance event queued until start-up is done. */
public final class PerfEvent {
    public final Object metric;

    public PerfEvent(Object metric) {
        this.metric = metric;
    }
}
