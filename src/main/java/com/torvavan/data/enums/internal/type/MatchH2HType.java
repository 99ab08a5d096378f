/*
 * Picks which set of head-to-head matches to show: home, both teams, or away.
 */
package com.torvavan.data.enums.internal.type;

public enum MatchH2HType {
    HOME, H2H, AWAY
}
