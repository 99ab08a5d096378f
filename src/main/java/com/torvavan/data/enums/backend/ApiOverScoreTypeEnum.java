package com.torvavan.data.enums.backend;

/**
 * Kinds of a ball's outcome in a cricket over, as the backend names them.
 */
public enum ApiOverScoreTypeEnum {
    DOT,
    RUNS,
    FOUR,
    SIX,
    WICKET,
    WIDE,
    NO_BALL,
    BYE,
    LEG_BYE
}
