/*
 * Two fixed waits, 300 and 5 seconds, used as the initial delay of queued background work.
 */
package com.mivenix.favourites.enums;

public enum Delay {
    LONG(300),
    SHORT(5);

    public final int seconds;

    Delay(int seconds) {
        this.seconds = seconds;
    }
}
