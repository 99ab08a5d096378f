/*
 * Turns a match's start time and status ids into the one- or two-line text shown for it, with the
 * layout chosen by screen type. The ids are first resolved to enums. Fixed layouts for team detail
 * and head-to-head screens are handled first, then the favourites and menu rules, then a switch on
 * overall status. Any path that assigns nothing returns the caller's status unchanged.
 */
package app.sport;

import com.torvavan.data.enums.backend.sport.MatchOverallStatus;
import com.torvavan.data.enums.backend.sport.MatchStatus;
import com.torvavan.data.enums.internal.type.MatchScreenType;

import app.time.DateUtils;
import app.time.TextFormatter;

import java.text.SimpleDateFormat;

public class MatchTextFormatter{

    /** Builds the status or time text shown for a match on the given screen */
    public static String getMatchDisplayText(MatchScreenType screenType, Long startTime, Integer overallStatus, Integer mainStatus, String status, boolean shortStatus, boolean displayDateAboveTime){
        MatchOverallStatus enumOverallStatus = MatchOverallStatus.fromId(overallStatus);
        MatchStatus enumMainStatus = MatchStatus.fromId(mainStatus);

        // Starts as the caller's text, so a branch that assigns nothing returns it as passed. One
        // such case is IN_PROGRESS with a main status other than half time or penalty shootout.
        String newStatus = status;
        switch(screenType){
            case TEAM_DETAIL_FIXTURES:
                // The pattern puts day and short month on the first line and 24-hour time on the
                // second, in the app locale. The result then goes through
                // TextFormatter.capitalize.
                newStatus = TextFormatter.capitalize(DateUtils.formatDate(startTime, new SimpleDateFormat("dd MMM\nHH:mm", DateUtils.getAppLocale())));
                break;
            case TEAM_DETAIL_RESULTS:
                // The date is on the first line and the short overall status is under it.
                newStatus = DateUtils.formatShortDate(startTime) + "\n" + MatchOverallStatus.getShortStatus(enumOverallStatus, enumMainStatus);
                break;
            case H2H:
            case H2H_WITH_STATUS:
                newStatus = MatchOverallStatus.getShortStatus(enumOverallStatus, enumMainStatus);
                break;
            default:
                // Holds the time alone, or the time on the first line and the short date on the
                // second when displayDateAboveTime is set. It is read only by the not-started
                // group further down, and only when shortStatus is true.
                String abc = "";
                if(displayDateAboveTime){
                    abc = DateUtils.formatTime(startTime) + "\n" + DateUtils.formatShortDate(startTime);
                } else {
                    abc = DateUtils.formatTime(startTime);
                }
                // On favourites, a not-started match for which DateUtils.isSameDay holds shows
                // only its time. One on another day misses this branch and reaches the status
                // switch, where it gets abc.
                if(screenType.equals(MatchScreenType.FAVOURITES) && DateUtils.isSameDay(startTime) && enumOverallStatus.equals(MatchOverallStatus.NOT_STARTED)){
                    newStatus = shortStatus ? DateUtils.formatTime(startTime) : MatchOverallStatus.getStatus(enumOverallStatus, enumMainStatus);
                } else if((screenType.equals(MatchScreenType.FAVOURITES)) && enumOverallStatus.equals((MatchOverallStatus.FINISHED))) {
                    // shows the date under the short status for finished matches
                    newStatus = shortStatus ? MatchOverallStatus.getShortStatus(enumOverallStatus, enumMainStatus) + "\n" + DateUtils.formatShortDate(startTime) : MatchOverallStatus.getStatus(enumOverallStatus, enumMainStatus);
                } else if(screenType.equals(MatchScreenType.MENU) && !enumOverallStatus.equals(MatchOverallStatus.IN_PROGRESS)){
                    // Menu rows show only the short date unless the match is in progress, whatever
                    // shortStatus says.
                    newStatus = DateUtils.formatShortDate(startTime);
                } else {
                    switch (enumOverallStatus) {
                        case IN_PROGRESS:
                            // Only half time and penalty shootout overwrite the text; any other
                            // live main status keeps the caller's status.
                            switch (enumMainStatus) {
                                case HALF_TIME:
                                    // In long mode these two phases yield null rather than a
                                    // status string.
                                    newStatus = shortStatus ? MatchStatus.getShortStatus(enumMainStatus) : null;
                                    break;
                                case PENALTY_SHOOTOUT:
                                    newStatus = shortStatus ? MatchStatus.getShortStatus(enumMainStatus) : null;
                                    break;
                            }
                            break;
                        case NOT_STARTED:
                        case UNKNOWN:
                        case NO_RESULT_OVERALL:
                        case SUSPENDED:
                        case DELETED:
                        case ABANDONED:
                            // In short mode these statuses show abc, the time text built above.
                            // Otherwise they show the full overall status.
                            newStatus = shortStatus ? abc : MatchOverallStatus.getStatus(enumOverallStatus, enumMainStatus);
                            break;
                        case FINISHED:
                        case CANCELED:
                        case POSTPONED:
                        case INTERRUPTED:
                            newStatus =  shortStatus ? MatchOverallStatus.getShortStatus(enumOverallStatus, enumMainStatus) : MatchOverallStatus.getStatus(enumOverallStatus, enumMainStatus);
                            break;
                        default:
                            // Overall statuses not listed above give null.
                            newStatus = null;
                            break;
                    }
                }
        }
        return newStatus;
    }
}
