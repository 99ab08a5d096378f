/*
 * Maps sports and leagues to numeric ids, with lookups by id or by constant name that fall back to
 * UNKNOWN.
 */
package com.mivenix.favourites.enums;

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
     * Linear scan; an id with no match, such as 99, returns UNKNOWN rather than null.
     */
    public static Sport fromId(long id) {
        for (Sport sport : values()) {
            if (sport.id == id) {
                return sport;
            }
        }
        return UNKNOWN;
    }

    /**
     * Exact, case-sensitive match on the constant name, so "SOCCER" gives SOCCER but "soccer" or
     * null gives UNKNOWN.
     */
    public static Sport fromName(String name) {
        for (Sport sport : values()) {
            if (sport.name().equals(name)) {
                return sport;
            }
        }
        return UNKNOWN;
    }

    /**
     * Only SOCCER and TENNIS have a backend name; every other sport gets an empty string.
     */
    public static String getBackendSport(Sport sport) {
        switch (sport) {
            case SOCCER:
                return "soccer";
            case TENNIS:
                return "tennis";
            default:
                return "";
        }
    }

    public static Stream<Sport> stream() {return Stream.of(Sport.values());}
}
