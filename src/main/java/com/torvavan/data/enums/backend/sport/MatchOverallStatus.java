/*
 * Maps numeric overall match status codes 0 to 11 onto constants and turns them into display
 * strings taken from string resources through BaseManager.getString. fromId finds a constant by
 * its code, and the static Integer predicates compare raw codes against the constants' values, so
 * callers can test a code without converting it first. getStatus and getShortStatus take a
 * MatchStatus too, but only use it to refine the FINISHED text. Both return the "na" string when
 * either argument is null.
 */
package com.torvavan.data.enums.backend.sport;

import com.torvavan.R;

import base.BaseManager;

@Deprecated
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
    SUSPENDED(9),
    COVERAGE_CANCELLED(10),
    NO_RESULT_OVERALL(11);

    /**
     * Numeric code used by fromId and by every static predicate. Each constant has a distinct
     * code, so a code matches at most one constant.
     */
    private final int value;

    MatchOverallStatus(int id) {
        this.value = id;
    }

    /**
     * Scans all constants in order, widening each int value to long for the comparison. For
     * example, fromId(4) returns POSTPONED, while fromId(12) or fromId(-1) returns UNKNOWN rather
     * than null.
     */
    public static MatchOverallStatus fromId(long id) {
        for (MatchOverallStatus status : MatchOverallStatus.values()) {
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
     * A null matchStatus yields "na" even for overall statuses whose text never depends on it.
     */
    public static String getStatus(MatchOverallStatus overallStatus, MatchStatus matchStatus) {
        if (overallStatus == null || matchStatus == null) {
            return BaseManager.getString(R.string.na);
        }

        String status;
        switch (overallStatus) {
            case NOT_STARTED:
                status = BaseManager.getString(R.string.status_not_started);
                break;
            case IN_PROGRESS:
                status = BaseManager.getString(R.string.status_in_progress);
                break;
            case FINISHED:
                // The detailed status only picks between full time, after extra time and a generic
                // finished text. For example, FINISHED with FINISHED_AFTER_PENALTIES falls to the
                // generic one.
                switch (matchStatus) {
                    case FINISHED:
                        status = BaseManager.getString(R.string.status_finished_full_time);
                        break;
                    case FINISHED_AFTER_EXTRA_TIME:
                        status = BaseManager.getString(R.string.status_finished_after_extra_time);
                        break;
                    default:
                        status = BaseManager.getString(R.string.status_finished);
                        break;
                }
                break;
            case SUSPENDED:
                status = BaseManager.getString(R.string.status_suspended);
                break;
            case ABANDONED:
                status = BaseManager.getString(R.string.status_abandoned);
                break;
            case CANCELED:
            // Both cancellation codes, 3 and 10, produce the same text.
            case COVERAGE_CANCELLED:
                status = BaseManager.getString(R.string.status_canceled);
                break;
            case POSTPONED:
                status = BaseManager.getString(R.string.status_postponed);
                break;
            case INTERRUPTED:
                status = BaseManager.getString(R.string.status_interrupted);
                break;
            case DELETED:
                status = BaseManager.getString(R.string.status_deleted);
                break;
            case UNKNOWN:
                status = BaseManager.getString(R.string.na);
                break;
            case NO_RESULT_OVERALL:
                status = BaseManager.getString(R.string.status_no_result);
                break;
            // Every current constant has its own case, so this branch only keeps status definitely
            // assigned and covers constants added later.
            default:
                status = BaseManager.getString(R.string.na);
        }

        return status;
    }

    /**
     * Only FINISHED, the two cancellation codes, POSTPONED and INTERRUPTED get a short form. Every
     * other status, including IN_PROGRESS and NOT_STARTED, returns "na".
     */
    public static String getShortStatus(MatchOverallStatus overallStatus, MatchStatus matchStatus) {
        if (overallStatus == null || matchStatus == null) {
            return BaseManager.getString(R.string.na);
        }

        String status;
        switch (overallStatus) {
            case FINISHED:
                // RETIREMENT, WALK_OVER and FINISHED_AFTER_EXTRA_TIME get their own short texts.
                // Any other detailed status, such as FINISHED, gets the generic short finished
                // text.
                switch (matchStatus) {
                    case RETIREMENT:
                        status = BaseManager.getString(R.string.retirement_short);
                        break;
                    case WALK_OVER:
                        status = BaseManager.getString(R.string.walkover_short);
                        break;
                    case FINISHED_AFTER_EXTRA_TIME:
                        status = BaseManager.getString(R.string.status_finished_after_extra_time_short);
                        break;
                    default:
                        status = BaseManager.getString(R.string.status_finished_short);
                }
                break;
            case CANCELED:
            case COVERAGE_CANCELLED:
                status = BaseManager.getString(R.string.status_canceled_short);
                break;
            case POSTPONED:
                status = BaseManager.getString(R.string.status_postponed_short);
                break;
            case INTERRUPTED:
                status = BaseManager.getString(R.string.status_interrupted_short);
                break;
            default:
                status = BaseManager.getString(R.string.na);
        }

        return status;
    }

    /**
     * Passes the constant's own code to the static form, so this is true only for IN_PROGRESS.
     */
    public boolean isLive() {
        return isLive(this.getValue());
    }

    /**
     * The null check must come first, because the == against an int unboxes the Integer and would
     * throw on null.
     */
    public static boolean isLive(Integer overallStatus) {
        return overallStatus != null && overallStatus == IN_PROGRESS.getValue();
    }

    /**
     * True only for codes 3 and 2. COVERAGE_CANCELLED (10), ABANDONED and DELETED do not count as
     * expired here.
     */
    public static boolean isExpired(Integer overallStatus) {
        return overallStatus != null &&
                (overallStatus == CANCELED.getValue() || overallStatus == FINISHED.getValue());
    }

    public static boolean isFinished(Integer overallStatus) {
        return overallStatus != null && overallStatus == FINISHED.getValue();
    }

    public static boolean isPostponed(Integer overallStatus) {
        return overallStatus != null && overallStatus == POSTPONED.getValue();
    }

    /**
     * True for codes 1, 2, 6, 8 and 9. For example, POSTPONED (4), CANCELED (3) and UNKNOWN (5)
     * give false.
     */
    public static boolean shouldShowScore(Integer overallStatus) {
        return overallStatus != null &&
                (overallStatus == IN_PROGRESS.getValue() ||
                        overallStatus == FINISHED.getValue() ||
                        overallStatus == INTERRUPTED.getValue() ||
                        overallStatus == ABANDONED.getValue() ||
                        overallStatus == SUSPENDED.getValue());
    }
}
