/*
 * Minimal holder for a value that may be absent. of() maps null to an empty instance, and get
 * throws NoSuchElementException when the value is null. The one-argument constructor rejects null
 * with NullPointerException.
 */
package app.state;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class Optional<T> {
    public final T value;

    public Optional() {
        this.value = null;
    }

    public static <T> Optional<T> of(T value) {
        return value == null ? new Optional<>() : new Optional<>(value);
    }

    public T get() {
        if (this.value == null) {
            throw new NoSuchElementException("No value present");
        }
        return this.value;
    }

    public boolean isPresent() {
        return this.value != null;
    }

    public Optional(T value) {
        this.value = Objects.requireNonNull(value, "value for optional is empty.");
    }
}
