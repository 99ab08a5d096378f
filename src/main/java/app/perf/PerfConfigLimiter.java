/* Part of Firebase Performance's start-up (firebase-perf is not served here), kept to the members the app's dispatch code reads. */
package app.perf;

import android.content.Context;

import app.state.Rate;

public final class PerfConfigLimiter {
    public final Context context;
    public final Rate rate;
    public final long capacity;

    public PerfConfigLimiter(Context context, Rate rate, long capacity) {
        this.context = context;
        this.rate = rate;
        this.capacity = capacity;
    }
}
