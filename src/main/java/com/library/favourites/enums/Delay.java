/*
 * Two fixed delays, in seconds, for scheduling the next background check.
 */
package com.library.favourites.enums;

public enum Delay {
    LONG(300),
    SHORT(5);

    public final int seconds;

    Delay(int seconds) {
        this.seconds = seconds;
    }
}
