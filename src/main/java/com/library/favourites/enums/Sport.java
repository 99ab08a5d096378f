/*
 * Sports with numeric ids, plus lookups by id or by constant name and a stream over all values.
 */
package com.library.favourites.enums;

import androidx.annotation.NonNull;

import java.util.stream.Stream;

public enum Sport {
    UNKNOWN(0),
    SOCCER(1),
    TENNIS(2),
    HOCKEY(3),
    BASKETBALL(4),
    CRICKET(5),
    NBA(10001),
    NHL(10002),
    NCAAM(10004),
    NCAAW(10005),
    NFL(10003),
    MLB(10006),
    MLS(10007);

    public final int id;

    Sport(int id) {
        this.id = id;
    }

    /**
     * Scans the values in declaration order and returns UNKNOWN when no id matches, so 99 gives
     * UNKNOWN.
     */
    public static Sport fromId(long id) {
        for (Sport sport : Sport.values() ) {
            if (sport.id == id)
                return sport;
        }
        return UNKNOWN;
    }

    /**
     * The match is exact and case-sensitive on the constant name, so "soccer" or null gives
     * UNKNOWN.
     */
    public static Sport fromName(String nameDescription) {
        for (Sport sport : Sport.values() ) {
            if (sport.name().equals(nameDescription))
                return sport;
        }
        return UNKNOWN;
    }

    /**
     * Includes UNKNOWN, so callers iterating get every constant.
     */
    @NonNull
    public static Stream<Sport> stream() {
        return Stream.of(Sport.values());
    }
}
