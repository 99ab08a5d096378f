/*
 * Lists the ways a match list can be sorted; stage name is the only one.
 */
package com.torvavan.data.enums.internal.sort;

public enum MatchSortBy {
    STAGE_NAME;
}
