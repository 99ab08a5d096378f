/*
 * Names each screen or list that shows matches, so that shared code can tell them apart.
 */
package com.torvavan.data.enums.internal.type;

public enum MatchScreenType {
    SCORES, LIVE, FAVOURITES, H2H, H2H_WITH_STATUS, FIXTURES, MENU, STAGE, MATCH_DETAIL, TEAM_DETAIL_RESULTS, TEAM_DETAIL_FIXTURES;
}
