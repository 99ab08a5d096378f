/*
 * Keeps a lazily created set of Disposable objects and disposes all of them once, when the
 * container itself is disposed. Each method first reads the volatile disposed flag without a lock,
 * then checks it again inside synchronized(this). After disposal the set reference is null, and
 * each later add disposes its argument at once instead of storing it.
 */
package app.disposable;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import container.DisposableContainer;

import observer.DisposableBase;

import errors.ErrorReporter;

import util.DisposableSet;
import util.Exceptions;

/**
 * A Disposable container that can hold onto multiple other Disposables.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

    public volatile boolean disposed;

    public DisposableSet<Disposable> disposables;

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        DisposableSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The set is detached while the lock is held but disposed after the lock is released,
            // so the children's dispose calls run without this container's lock.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    @Override
    public boolean add(Disposable d) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    DisposableSet<Disposable> ds = disposables;
                    if (ds == null) {
                        ds = new DisposableSet<>();
                        disposables = ds;
                    }
                    ds.add(d);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed. The argument is disposed here, and
        // false tells the caller it was not stored.
        d.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable d) {
        // Unlike delete, a successful removal also disposes the element.
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable d) {
        Objects.requireNonNull(d, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            DisposableSet<Disposable> set = disposables;
            if (set == null) {
                return false;
            }
            // linear probing lookup in the open-addressing set
            Object[] keys = set.keys;
            int mask = set.mask;
            // Example: with mask 15 and a mixed hash of 37, the search starts at slot 5. Each
            // mismatch moves one slot on, wrapping from 15 to 0, and an empty slot ends the search
            // as not found.
            int pos = DisposableSet.mix(d.hashCode()) & mask;
            Object current = keys[pos];
            if (current == null) {
                return false;
            }
            while (!current.equals(d)) {
                pos = pos + 1 & mask;
                current = keys[pos];
                if (current == null) {
                    return false;
                }
            }
            set.removeEntry(pos, keys, mask);
            return true;
        }
    }

    public void disposeAll(DisposableSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        // keys is the raw slot array, so empty slots are null, and the instanceof test skips them.
        for (Object o : set.keys) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable)o).dispose();
                } catch (Throwable ex) {
                    ErrorReporter.report(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        // Every child is disposed before any error is rethrown. A single failure is rethrown on
        // its own, and two or more are wrapped together in one CompositeException.
        if (errors != null) {
            if (errors.size() == 1) {
                throw Exceptions.propagate(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
