/*
 * Names kinds of cricket player statistics as plain constants that carry no codes or labels.
 */
package com.torvavan.data.enums.backend.sport.cricket;

public enum IntrStageStatsType {
    BEST_BOWLING_FIGURES,
    BEST_ECONOMY_BOWLER,
    HIGHEST_INNING_SCORER,
    LEADING_RUNS_SCORER,
    LEADING_SIXIES,
    LEADING_WICKETS
}
