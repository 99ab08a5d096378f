package com.torvavan.data.enums.backend;

/**
 * Soccer incident kinds with their backend ids. SoccerLineupsConverter groups them by ordinal:
 * goals (4, 5, 13), own goals (7, 14), yellow (10), second yellow (11) and red (12) cards, so new
 * constants go at the end.
 */
public enum IncidentType {
    MISSED_PENALTY(1),
    SHOOTOUT_PENALTY(2),
    SHOOTOUT_MISSED_PENALTY(3),
    SUBSTITUTION(4),
    REGULAR_GOAL(5),
    PENALTY(6),
    CANCELED_GOAL(7),
    OWN_GOAL(8),
    VAR_CANCELED_GOAL(9),
    CANCELLED_PENALTY_GOAL_VAR(10),
    YELLOW_CARD(11),
    SECOND_YELLOW_CARD(12),
    RED_CARD(13),
    EXTRA_TIME_GOAL(14),
    EXTRA_TIME_OWN_GOAL(15);

    private final long value;

    IncidentType(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    /**
     * Null for an id that no constant carries.
     */
    public static IncidentType fromId(Long id) {
        for (IncidentType type : values()) {
            if (id != null && type.value == id) {
                return type;
            }
        }
        return null;
    }
}
