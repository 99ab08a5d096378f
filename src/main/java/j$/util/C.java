/*
 * Turns the double source c into a pull-style iterator. hasNext calls c.n with this object as the
 * double consumer. Fields a and b form a one-value buffer that only c(double) fills, with a
 * marking that b holds a value not yet returned.
 */
package j$.util;

import j$.util.function.Consumer;

import java.util.NoSuchElementException;
import java.util.Objects;

class C
        implements n_2, j$.util.function.e_2, Iterator {
    final u_2 c;
    boolean a;
    double b;

    C(u_2 source) {
        this.c = source;
        this.a = false;
    }

    @Override
    public void c(double value) {
        this.a = true;
        this.b = value;
    }

    @Override
    public void g(j$.util.function.e_2 consumer) {
        Objects.requireNonNull(consumer);
        while (hasNext())
            consumer.c(nextDouble());
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        if (consumer instanceof j$.util.function.e_2)
            g((j$.util.function.e_2) consumer);
        else {
            Objects.requireNonNull(consumer);
            if (P.a) {
                P.a(C.class, "{0} calling PrimitiveIterator.OfDouble.forEachRemainingDouble(action::accept)");
                throw null;
            }
            while (hasNext())
                consumer.accept(nextDouble());
        }
    }

    @Override
    public void forEachRemaining(Object consumer) {
        // The cast throws ClassCastException when the argument is not an e_2 consumer.
        g((j$.util.function.e_2) consumer);
    }

    @Override
    public boolean hasNext() {
        // Pulls only when the buffer is empty, so repeated hasNext calls keep the same pending
        // value. a stays false if the call on c delivered nothing.
        if (!a)
            c.n(this);
        return a;
    }

    @Override
    public double nextDouble() {
        if (!a && !hasNext())
            throw new NoSuchElementException();
        else {
            // Example: after c(2.5), nextDouble returns 2.5 and clears a, so the next hasNext
            // pulls from c again.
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
    public Double next() {
        if (P.a) {
            P.a(C.class, "{0} calling PrimitiveIterator.OfDouble.nextLong()");
            throw null;
        }
        return nextDouble();
    }
}
