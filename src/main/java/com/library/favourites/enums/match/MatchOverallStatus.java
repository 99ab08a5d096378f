/*
 * Match states keyed by integer id, with helpers that resolve an id to a state and test it. Null
 * or unmatched ids resolve to UNKNOWN.
 */
package com.library.favourites.enums.match;

import androidx.annotation.Nullable;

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

    /**
     * Only FINISHED blocks a subscription. Id 2 gives false, while 3 (canceled), null and 42 all
     * give true, because they resolve to CANCELED or UNKNOWN.
     */
    public static boolean canBeSubscribed(@Nullable Integer id) {
        MatchOverallStatus status = fromId(id);
        return (status != FINISHED);
    }

    /**
     * A null check comes before the loop because comparing with the int field unboxes the id.
     */
    public static MatchOverallStatus fromId(@Nullable Integer id) {
        if (id != null) {
            for (MatchOverallStatus status : MatchOverallStatus.values()) {
                if (status.id == id) {
                    return status;
                }
            }
        }
        return UNKNOWN;
    }

    /**
     * Null or unknown ids give false.
     */
    public static boolean isFinished(@Nullable Integer id) {
        return fromId(id) == FINISHED;
    }

    public static boolean isLive(@Nullable Integer id) {
        return fromId(id) == IN_PROGRESS;
    }
}
