/*
 * Lists detailed match period and state codes and turns them into display strings. The codes run
 * consecutively from 1 to 34, followed by 63, 69 and 999 for UNKNOWN. fromId resolves a code to
 * its constant. getStatus gives a long text for codes 1 to 34 and null otherwise. getShortStatus
 * distinguishes only the penalty shootout and half time, returning "na" for everything else.
 * MatchOverallStatus takes these constants to refine its finished texts.
 */
package com.torvavan.data.enums.backend.sport;

import com.torvavan.R;

import base.BaseManager;

@Deprecated
public enum MatchStatus {
    NOT_STARTED(1),
    FIRST_HALF(2),
    SECOND_HALF(3),
    PENALTY_SHOOTOUT(4),
    POSTPONED(5),
    FINISHED(6),
    GOLDEN_GOAL_FIRST_HALF(7),
    EXTRA_TIME_FIRST_HALF(8),
    EXTRA_TIME_SECOND_HALF(9),
    HALF_TIME(10),
    FINISHED_AFTER_EXTRA_TIME(11),
    INTERRUPTED(12),
    FINISHED_AFTER_PENALTIES(13),
    WAITING_FOR_EXTRA_TIME(14),
    WAITING_FOR_GOLDEN_GOAL(15),
    FINISHED_AFTER_GOLDEN_GOAL(16),
    ABANDONED(17),
    NO_INFO_YET(18),
    GOLDEN_GOAL_SECOND_HALF(19),
    WAITING_FOR_PENALTY_SHOOTOUT(20),
    WAITING_FOR_SILVER_GOAL(21),
    SILVER_GOAL_FIRST_HALF(22),
    SILVER_GOAL_SECOND_HALF(23),
    FINISHED_AFTER_SILVER_GOAL(24),
    KICK_OFF_DELAYED(25),
    SUDDEN_DEATH(26),
    OVERTIME_FIRST_HALF(27),
    OVERTIME_SECOND_HALF(28),
    STARTED(29),
    DELETED(30),
    CANCELED(31),
    EXTRA_TIME_FIRST_HALF_ENDED(32),
    EXTRA_TIME_HALF_TIME(33),
    FINISHED_AFTER_AWARDED_WIN(34),
    WALK_OVER(63),
    RETIREMENT(69),

    UNKNOWN(999);

    /**
     * Numeric code compared by fromId. Codes are unique, so the first match in declaration order
     * is the only match.
     */
    private final int value;

    MatchStatus(int id) {
        this.value = id;
    }

    /**
     * For example, fromId(63) returns WALK_OVER and fromId(35) returns UNKNOWN. fromId(999) also
     * returns UNKNOWN, so callers cannot tell an explicit 999 from a code that matched nothing.
     */
    public static MatchStatus fromId(long id) {
        for (MatchStatus status : MatchStatus.values()) {
            if (status.value == id) {
                return status;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Unlike getShortStatus and MatchOverallStatus.getStatus, this returns null, not "na", for
     * null input and for uncovered constants, so callers must handle a null result.
     */
    public static String getStatus(MatchStatus overallStatus) {
        if (overallStatus == null) {
            return null;
        }

        String status;
        switch (overallStatus) {
            case NOT_STARTED:
                status = BaseManager.getString(R.string.status_not_started);
                break;
            case FIRST_HALF:
                status = BaseManager.getString(R.string.period_first_half_period);
                break;
            case SECOND_HALF:
                status = BaseManager.getString(R.string.period_second_half_period);
                break;
            case EXTRA_TIME_FIRST_HALF:
                status = BaseManager.getString(R.string.extra_time_first_half);
                break;
            case HALF_TIME:
                status = BaseManager.getString(R.string.half_time_period);
                break;
            case EXTRA_TIME_SECOND_HALF:
                status = BaseManager.getString(R.string.extra_time_second_half);
                break;
            case PENALTY_SHOOTOUT:
                status = BaseManager.getString(R.string.status_penalty);
                break;
            case FINISHED:
                status = BaseManager.getString(R.string.status_finished);
                break;
            case FINISHED_AFTER_EXTRA_TIME:
                // Uses a different resource key from the one MatchOverallStatus.getStatus uses for
                // the same finish, so the two texts are not guaranteed to match.
                status = BaseManager.getString(R.string.finished_after_extra_time);
                break;
            case FINISHED_AFTER_PENALTIES:
                status = BaseManager.getString(R.string.status_finished_after_penalties);
                break;
            case FINISHED_AFTER_GOLDEN_GOAL:
                status = BaseManager.getString(R.string.finished_after_golden_goal);
                break;
            case FINISHED_AFTER_SILVER_GOAL:
                status = BaseManager.getString(R.string.finished_after_silver_goal);
                break;
            case FINISHED_AFTER_AWARDED_WIN:
                status = BaseManager.getString(R.string.finished_after_awarded_win);
                break;
            case ABANDONED:
                status = BaseManager.getString(R.string.status_abandoned);
                break;
            case POSTPONED:
                status = BaseManager.getString(R.string.status_postponed);
                break;
            case INTERRUPTED:
                status = BaseManager.getString(R.string.status_interrupted);
                break;
            case GOLDEN_GOAL_FIRST_HALF:
                status = BaseManager.getString(R.string.golden_goal_first_half);
                break;
            case GOLDEN_GOAL_SECOND_HALF:
                status = BaseManager.getString(R.string.golden_goal_second_half);
                break;
            case WAITING_FOR_EXTRA_TIME:
                status = BaseManager.getString(R.string.waiting_for_extra_time);
                break;
            case WAITING_FOR_GOLDEN_GOAL:
                status = BaseManager.getString(R.string.waiting_for_golden_goal);
                break;
            case WAITING_FOR_PENALTY_SHOOTOUT:
                status = BaseManager.getString(R.string.waiting_for_penalty_shootout);
                break;
            case SILVER_GOAL_FIRST_HALF:
                status = BaseManager.getString(R.string.silver_goal_first_half);
                break;
            case SILVER_GOAL_SECOND_HALF:
                status = BaseManager.getString(R.string.silver_goal_second_half);
                break;
            case WAITING_FOR_SILVER_GOAL:
                status = BaseManager.getString(R.string.waiting_for_silver_goal);
                break;
            case SUDDEN_DEATH:
                status = BaseManager.getString(R.string.sudden_death);
                break;
            case KICK_OFF_DELAYED:
                status = BaseManager.getString(R.string.kick_off_delayed);
                break;
            case NO_INFO_YET:
                status = BaseManager.getString(R.string.no_info_yet);
                break;
            case OVERTIME_FIRST_HALF:
                status = BaseManager.getString(R.string.overtime_first_half);
                break;
            case OVERTIME_SECOND_HALF:
                status = BaseManager.getString(R.string.overtime_second_half);
                break;
            case STARTED:
                status = BaseManager.getString(R.string.started);
                break;
            // DELETED and CANCELED use the deleted and canceled keys, not the status_ keys that
            // MatchOverallStatus uses for the matching overall states.
            case DELETED:
                status = BaseManager.getString(R.string.deleted);
                break;
            case CANCELED:
                status = BaseManager.getString(R.string.canceled);
                break;
            case EXTRA_TIME_FIRST_HALF_ENDED:
                status = BaseManager.getString(R.string.extra_time_first_half_ended);
                break;
            case EXTRA_TIME_HALF_TIME:
                status = BaseManager.getString(R.string.extra_time_half_time);
                break;
            // Reached only by WALK_OVER, RETIREMENT and UNKNOWN, since codes 1 to 34 each have a
            // case above.
            default:
                status = null;
        }

        return status;
    }

    /**
     * Returns the "na" string on null, so its result is never null as long as
     * BaseManager.getString returns a value.
     */
    public static String getShortStatus(MatchStatus overallStatus) {
        if (overallStatus == null) {
            return BaseManager.getString(R.string.na);
        }

        String status;

        switch (overallStatus) {
            case PENALTY_SHOOTOUT:
                status = BaseManager.getString(R.string.status_penalty_short);
                break;
            case HALF_TIME:
                status = BaseManager.getString(R.string.status_half_time_short);
                break;
            // Every other constant, for example FIRST_HALF or FINISHED, yields "na", so a short
            // form exists for only two states.
            default:
                status = BaseManager.getString(R.string.na);
        }

        return status;
    }
}
