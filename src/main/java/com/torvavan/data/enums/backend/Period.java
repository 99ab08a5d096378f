package com.torvavan.data.enums.backend;

import com.torvavan.R;
import com.torvavan.data.models.backend.sport.soccer.child.Incident;

import java.util.List;
import java.util.Map;

import base.BaseManager;

/**
 * Periods of a soccer match, by the ids that key a match's incidents (the match status of that
 * period).
 */
public enum Period {
    FIRST_HALF_PERIOD(2),
    SECOND_HALF_PERIOD(3),
    PENALTY_SHOOTOUT_PERIOD(4),
    EXTRA_TIME_FIRST_HALF_PERIOD(8),
    EXTRA_TIME_SECOND_HALF_PERIOD(9),
    UNKNOWN(0);

    private final long value;

    Period(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public static Period fromId(Long id) {
        for (Period period : values()) {
            if (id != null && period.value == id) {
                return period;
            }
        }
        return UNKNOWN;
    }

    /**
     * The name of the break that ends the period, shown with the score reached by then; null for
     * periods without one.
     */
    public static String stringFromIdForPeriod(int id) {
        switch (fromId((long) id)) {
            case FIRST_HALF_PERIOD:
                return BaseManager.getString(R.string.soccer_half_time);
            case SECOND_HALF_PERIOD:
                return BaseManager.getString(R.string.status_finished_full_time);
            case EXTRA_TIME_FIRST_HALF_PERIOD:
                return BaseManager.getString(R.string.extra_time_first_half_ended);
            case EXTRA_TIME_SECOND_HALF_PERIOD:
                return BaseManager.getString(R.string.status_finished_after_extra_time);
            default:
                return null;
        }
    }

    /**
     * A score line goes before every known period after the first, closing the one before it.
     */
    public static boolean showScore(Map<String, Map<String, List<Incident>>> incidents, Period period) {
        return incidents != null && period != FIRST_HALF_PERIOD && period != UNKNOWN;
    }
}
