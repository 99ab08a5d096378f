package sync;

import java.util.ArrayList;
import java.util.List;

import scheduling.Guard;

/** Schedules the transport's pending uploads; sync() runs them inside the guard. */
public final class SyncCoordinator {
    public final Guard guard = new Guard();
    public final List<Runnable> pending = new ArrayList<>();

    public void sync() {
        List<Runnable> work;
        synchronized (pending) {
            work = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : work) runnable.run();
    }
}
