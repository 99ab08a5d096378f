/*
 * Maps numeric match status ids to states and answers whether a status is finished, live or still
 * open to subscription.
 */
package com.mivenix.favourites.enums.match;

public enum MatchOverallStatus {
    NOT_STARTED(0),
    IN_PROGRESS(1),
    FINISHED(2),
    CANCELED(3),
    POSTPONED(4),
    UNKNOWN(5),
    INTERRUPTED(6),
    DELETED(7),
    ABANDONED(8),
    SUSPENDED(9);

    public int id;

    MatchOverallStatus(int id) {
        this.id = id;
    }

    public static boolean canBeSubscribed(Integer statusId) {
        return fromId(statusId) != FINISHED;
    }

    /**
     * Null or unknown ids, such as 42, map to UNKNOWN, so canBeSubscribed returns true for them.
     */
    public static MatchOverallStatus fromId(Integer statusId) {
        if (statusId != null) {
            for (MatchOverallStatus status : values()) {
                if (status.id == statusId) {
                    return status;
                }
            }
        }
        return UNKNOWN;
    }

    public static boolean isFinished(Integer statusId) { return fromId(statusId) == FINISHED; }

    public static boolean isLive(Integer statusId) { return fromId(statusId) == IN_PROGRESS; }
}
