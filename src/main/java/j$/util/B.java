/*
 * Turns the long source c into a pull-style iterator. hasNext calls c.i with this object as the
 * long consumer. Fields a and b form a one-value buffer that only e fills, with a marking that b
 * holds a value not yet returned.
 */
package j$.util;

import j$.util.function.Consumer;

import java.util.NoSuchElementException;
import java.util.Objects;

class B
        implements r_2, j$.util.function.m_2, Iterator {
    final w_2 c;
    boolean a;
    long b;

    B(w_2 source) {
        this.c = source;
        this.a = false;
    }

    @Override
    public void e(long value) {
        this.a = true;
        this.b = value;
    }

    @Override
    public void f(j$.util.function.m_2 consumer) {
        Objects.requireNonNull(consumer);
        while (hasNext())
            consumer.e(nextLong());
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        if (consumer instanceof j$.util.function.m_2)
            f((j$.util.function.m_2) consumer);
        else {
            Objects.requireNonNull(consumer);
            if (P.a) {
                P.a(B.class, "{0} calling PrimitiveIterator.OfLong.forEachRemainingLong(action::accept)");
                throw null;
            }
            while (hasNext())
                consumer.accept(nextLong());
        }
    }

    @Override
    public void forEachRemaining(Object consumer) {
        // The cast throws ClassCastException when the argument is not an m_2 consumer.
        f((j$.util.function.m_2) consumer);
    }

    @Override
    public boolean hasNext() {
        // Pulls only when the buffer is empty, so repeated hasNext calls keep the same pending
        // value. a stays false if the call on c delivered nothing.
        if (!a)
            c.i(this);
        return a;
    }

    @Override
    public long nextLong() {
        if (!a && !hasNext())
            throw new NoSuchElementException();
        else {
            // Example: after e(42L), nextLong returns 42 and clears a, so the next hasNext pulls
            // from c again.
            a = false;
            return b;
        }
    }

    @Override
    public void remove() {
        Iterator$_CC.a(this);
        throw null;
    }

    @Override
    public Long next() {
        if (P.a) {
            P.a(B.class, "{0} calling PrimitiveIterator.OfLong.nextLong()");
            throw null;
        }
        return nextLong();
    }
}
