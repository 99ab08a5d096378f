package time;

/** Gives the current time in milliseconds. */
public interface Clock {
    long now();
}
