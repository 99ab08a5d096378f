/*
 * Marks which side of a match a team is on, home or away.
 */
package com.torvavan.data.enums.internal.type;

public enum TeamType {
    HOME, AWAY
}
