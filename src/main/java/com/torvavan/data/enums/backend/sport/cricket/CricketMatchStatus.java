/*
 * Lists cricket match states and offers null-tolerant static checks. isLive accepts only SESSION
 * and INNINGS, while canBeSubscribed and isFinished test the same five terminal states with
 * opposite results.
 */
package com.torvavan.data.enums.backend.sport.cricket;

public enum CricketMatchStatus {
    NOT_STARTED,
    POSTPONED,
    CANCELLED,
    DELAYED,
    SCORECARD_NOT_AVAILABLE,
    RESULT_ONLY,

    SESSION,
    INNINGS,
    INNINGS_BREAK,
    TEA_BREAK,
    LUNCH,
    STUMPS,

    NO_RESULT,
    FULL_TIME,
    ABANDONED,
    DELETED,

    UNKNOWN;

    public static boolean isLive(CricketMatchStatus matchStatus) {
        if (matchStatus == null) {
            return false;
        }

        return matchStatus.equals(SESSION) || matchStatus.equals(INNINGS);
    }

    public static boolean canBeSubscribed(CricketMatchStatus matchStatus) {
        if (matchStatus == null) {
            return false;
        }

        // Breaks such as LUNCH and STUMPS, and UNKNOWN, are subscribable but not live. For any
        // non-null status this equals !isFinished, while null gives false for both.
        return !matchStatus.equals(CANCELLED) &&
                !matchStatus.equals(NO_RESULT) &&
                !matchStatus.equals(FULL_TIME) &&
                !matchStatus.equals(ABANDONED) &&
                !matchStatus.equals(DELETED);
    }

    public static boolean isFinished(CricketMatchStatus matchStatus) {
        if (matchStatus == null) {
            return false;
        }

        return matchStatus.equals(CANCELLED) ||
                matchStatus.equals(NO_RESULT) ||
                matchStatus.equals(FULL_TIME) ||
                matchStatus.equals(ABANDONED) ||
                matchStatus.equals(DELETED);
    }
}
