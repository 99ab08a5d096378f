/*
 * Three item kinds whose ids, 1, 2 and 4, are distinct powers of two.
 */
package com.mivenix.favourites.enums;

public enum Type {
    MATCH(1),
    TEAM(2),
    STAGE(4);

    public final int id;

    Type(int id) {
        this.id = id;
    }
}
