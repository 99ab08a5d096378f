package scheduling;

/** Runs one critical section at a time (the guard of Firebase's event transport store). */
public final class Guard {
    public interface StateListener<T> {
        T execute();
    }

    public synchronized <T> T runGuarded(StateListener<T> section) {
        return section.execute();
    }
}
