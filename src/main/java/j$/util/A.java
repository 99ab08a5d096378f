/*
 * Turns the int source c into a pull-style iterator. hasNext calls c.l with this object as the int
 * consumer. Fields a and b form a one-value buffer that only d fills, with a marking that b holds
 * a value not yet returned.
 */
package j$.util;

import j$.util.function.Consumer;

import java.util.NoSuchElementException;
import java.util.Objects;

class A
        implements p_2, j$.util.function.i_2, Iterator {
    final v_2 c;
    boolean a;
    int b;

    A(v_2 source) {
        this.c = source;
        this.a = false;
    }

    @Override
    public void h(j$.util.function.i_2 consumer) {
        Objects.requireNonNull(consumer);
        while (hasNext())
            consumer.d(nextInt());
    }

    @Override
    public void d(int value) {
        this.a = true;
        this.b = value;
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        if (consumer instanceof j$.util.function.i_2)
            h((j$.util.function.i_2) consumer);
        else {
            Objects.requireNonNull(consumer);
            if (P.a) {
                P.a(A.class, "{0} calling PrimitiveIterator.OfInt.forEachRemainingInt(action::accept)");
                throw null;
            }
            while (hasNext())
                consumer.accept(nextInt());
        }
    }

    @Override
    public void forEachRemaining(Object consumer) {
        // The cast throws ClassCastException when the argument is not an i_2 consumer.
        h((j$.util.function.i_2) consumer);
    }

    @Override
    public boolean hasNext() {
        // Pulls only when the buffer is empty, so repeated hasNext calls keep the same pending
        // value. a stays false if the call on c delivered nothing.
        if (!a)
            c.l(this);
        return a;
    }

    @Override
    public int nextInt() {
        if (!a && !hasNext())
            throw new NoSuchElementException();
        else {
            // Example: after d(7), nextInt returns 7 and clears a, so the next hasNext pulls from
            // c again.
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
    public Integer next() {
        if (P.a) {
            P.a(A.class, "{0} calling PrimitiveIterator.OfInt.nextInt()");
            throw null;
        }
        return nextInt();
    }
}
