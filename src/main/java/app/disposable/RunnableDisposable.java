/*
 * Holds a Runnable in an atomic reference and runs it at most once, on the dispose call that swaps
 * it for null.
 */
package app.disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the wrapped Runnable once when disposed.
 */

public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {

    public RunnableDisposable(Runnable runnable) {
        super(runnable);
    }

    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet hands the Runnable to only one caller when several race to dispose.
            Runnable r = getAndSet(null);
            if (r != null) {
                r.run();
            }
        }
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
