/*
 * Walks an array from index b up to the exclusive fence c. Elements come one at a time through a,
 * all at once through forEachRemaining, or by giving away the lower half in trySplit. Each path
 * advances b, so every element is delivered once, and estimateSize is c minus b.
 */
package j$.util;

import j$.util.function.Consumer;

import java.util.Objects;

/**
 * Spliterator over a range of an Object array.
 */
final class D
        implements y_2 {
    private final Object[] a;
    private int b;
    private final int c;
    private final int d;

    public D(Object[] array, int origin, int fence, int additionalFlags) {
        this.a = array;
        this.b = origin;
        this.c = fence;
        // Two fixed flag bits are always ORed into the caller's flags.
        this.d = additionalFlags | 0x40 | 0x4000;
    }

    @Override
    public y_2 trySplit() {
        // Example: with b 0 and c 10, mid is 5, so the new D covers indexes 0 to 4 and this one
        // keeps 5 to 9. With one element left, lo equals mid and null is returned.
        int lo = b, mid = (lo + c) >>> 1;
        return (lo >= mid)
                ? null
                : new D(a, lo, b = mid, d);
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        Objects.requireNonNull(consumer);
        Object[] array;
        int i, hi; // hoist accesses and checks from loop
        // b is set to the fence before the loop, so the range counts as used even if the consumer
        // throws. The loop is skipped when the fence exceeds the array length or the start index
        // is out of range.
        if ((array = a).length >= (hi = c) &&
                (i = b) >= 0 && i < (b = hi)) {
            do {
                consumer.accept(array[i]);
            } while (++i < hi);
        }
    }

    @Override
    public boolean a(Consumer consumer) {
        Objects.requireNonNull(consumer);
        if (b >= 0 && b < c) {
            consumer.accept(a[b++]);
            return true;
        }
        return false;
    }

    @Override
    public long estimateSize() {
        return c - b;
    }

    @Override
    public int characteristics() {
        return d;
    }

    @Override
    public long getExactSizeIfKnown() {
        return a_2.e(this);
    }

    @Override
    public boolean hasCharacteristics(int characteristics) {
        return a_2.f(this, characteristics);
    }

    @Override
    public java.util.Comparator getComparator() {
        if (a_2.f(this, 4)) {
            return null;
        } else {
            throw new IllegalStateException();
        }
    }
}
