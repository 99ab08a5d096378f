/*
 * Turns backend tennis matches into list rows for the scores screens. buildMatchItems walks the
 * matches, optionally adding day headers and, on team detail screens, sorting first and adding
 * stage headers, then builds one row per match that has at least two team entries. Each row gets
 * per-set scores from buildSetItems and winner flags from isWinner. Both rely on isSetScoreBold,
 * which decides who took a set from the match status plus the set and tiebreak scores. findTeam
 * picks players by side and by position within the side, which also tells singles from doubles.
 */
package app.converter2;

import sorting.MatchComparators;

import com.torvavan.data.enums.backend.sport.MatchOverallStatus;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.enums.internal.type.TeamType;
import com.torvavan.data.models.backend.child.Match;
import com.torvavan.data.models.backend.child.Team;
import com.torvavan.data.models.backend.sport.soccer.child.Set;
import com.torvavan.data.models.internal.adapter.ScoresItem;
import com.torvavan.data.models.internal.adapter.match.TennisMatchItem;
import com.mivenix.favourites.enums.Sport;

import app.log.AppLogger;

import app.sport.MatchTextFormatter;

import app.time.DateUtils;
import app.time.FavouriteUtils;
import app.time.TextFormatter;

import tennis.TennisSetList;

import converters.BaseScoresConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*** Tennis matches converter.*/
public class TennisMatchConverter extends BaseScoresConverter
{
    public static final Sport sport = Sport.TENNIS;
    /**
     * Returns an empty list for null or empty input; otherwise the rows follow match order, with
     * each header placed before the first match it covers. On team detail screens the caller's own
     * list is reordered in place by the sort below.
     */
    public static ArrayList<ScoresItem> buildMatchItems(final MatchScreenType screenType, final List<Match> matches, final boolean useDateHeaders, final boolean simplifiedStatusText)
    {
        final ArrayList<ScoresItem> items = new ArrayList<>();
        // Day of the last date header. It is boxed, so it is compared with equals, and it is
        // replaced every time a header is emitted.
        Long previousDate = 0L;
        if ((matches != null) && !matches.isEmpty())
        {
            // Team detail screens are sorted and grouped by stage
            boolean sortedItems = screenType.equals(MatchScreenType.TEAM_DETAIL_RESULTS) ||
                                  screenType.equals(MatchScreenType.TEAM_DETAIL_FIXTURES);
            if (sortedItems)
            {
                // A stage header is added each time the stage id changes from the previous match,
                // so a stage gets one header only if this order keeps its matches adjacent.
                Collections.sort(matches, MatchComparators.TEAM_DETAIL_ORDER);
            }
            // Starting empty means the first match with a non-empty stage id opens a stage header.
            String lastStageId = "";
            for (Match match : matches)
            {
                // Matches with fewer than two team entries add neither a row nor any header.
                if ((match.teams != null) && (match.teams.size() > 1))
                {
                    long timeMillis = DateUtils.parseTimestamp(match.start);
                    // A header is added whenever this match's day differs from the last header's
                    // day, so a run of same-day matches shares one header.
                    if (useDateHeaders && !previousDate.equals(DateUtils.startOfDay(timeMillis)))
                    {
                        previousDate = DateUtils.startOfDay(timeMillis);
                        // Two-digit day, short month name and four-digit year in the app locale,
                        // with the first letter capitalized.
                        String date = TextFormatter.capitalize((DateUtils.formatDate(timeMillis, new SimpleDateFormat("dd MMM yyyy", DateUtils.getAppLocale()))));
                        items.add(new ScoresItem(ScoresItem.Type.VIEW_TYPE_DATE, new ScoresItem.DateItem(date)));
                    }
                    // The stage row label joins competition and stage names as "cName: stName",
                    // and the row starts collapsed.
                    if (sortedItems && !lastStageId.equals(match.stId))
                    {
                        lastStageId = match.stId;
                        items.add(
                                createStageItem(lastStageId, match.cName + ": " + match.stName, match.cId, false));
                    }
                    long startTime = DateUtils.parseTimestamp(match.start);
                    boolean isExpired = FavouriteUtils.isExpired(match.id, startTime, MatchOverallStatus.isExpired(match.oStatus));
                    boolean shouldShowScore = MatchOverallStatus.shouldShowScore(match.oStatus);
                    boolean isLive = MatchOverallStatus.isLive(match.oStatus);
                    String statusText = MatchTextFormatter.getMatchDisplayText(screenType, startTime, match.oStatus, match.status, match.statusTxt, true, simplifiedStatusText);
                    String stageId = match.stId;
                    String stageName = match.stName;
                    Team teamA = findTeam(match.teams, 0, 0);
                    Team teamB = findTeam(match.teams, 1, 0);
                    // Index 1 entries are the second players on each side; the row is doubles only
                    // when both sides have one, so an extra entry on just one side still gives
                    // singles.
                    Team teamA_idx1 = findTeam(match.teams, 0, 1);
                    Team teamB_idx1 = findTeam(match.teams, 1, 1);
                    boolean isDoubles = (teamA_idx1 != null) && (teamB_idx1 != null);
                    // Serve markers appear only while live: onServe 0 marks the left side, 1 the
                    // right, and null or any other value marks neither.
                    boolean servesLeft = isLive && (match.onServe != null) && (match.onServe == 0);
                    boolean servesRight = isLive && (match.onServe != null) && (match.onServe == 1);
                    String teamAName = teamA != null ? teamA.name : null;
                    String teamBName = teamB != null ? teamB.name : null;
                    String teamA_idx1Name = teamA_idx1 != null ? teamA_idx1.name : null;
                    String teamB_idx1Name = teamB_idx1 != null ? teamB_idx1.name : null;

                    // Scores are filled only when the overall status allows showing them and the
                    // list has at least two entries, with index 0 for the first side; otherwise
                    // both stay null. The game score pair below follows the same rule.
                    String scoreA = shouldShowScore && (match.score != null) && (match.score.size() > 1) ? match.score.get(0) : null;
                    String scoreB = shouldShowScore && (match.score != null) && (match.score.size() > 1) ? match.score.get(1) : null;
                    String gamesScoreA = shouldShowScore && (match.gameScore != null) && (match.gameScore.size() > 1) ? match.gameScore.get(0) : null;
                    String gamesScoreB = shouldShowScore && (match.gameScore != null) && (match.gameScore.size() > 1) ? match.gameScore.get(1) : null;
                    String matchId = match.id;
                    String matchStage_id = stageId;
                    String teamA_id = teamA != null ? teamA.id : null;
                    String teamB_id = teamB != null ? teamB.id : null;
                    Long matchStart = startTime;
                    boolean isMatchExpired = isExpired;
                    String statusText1 = statusText;
                    boolean servesLeft1 = servesLeft;
                    boolean servesRight1 = servesRight;
                    String statusText2 = statusText;
                    boolean doubles = isDoubles;
                    // The first side is treated as HOME and the second as AWAY, the same pairing
                    // used for the set lists.
                    boolean teamAWinner = isWinner(match, isLive, TeamType.HOME);
                    boolean teamBWinner = isWinner(match, isLive, TeamType.AWAY);
                    ArrayList<TennisSetList.TennisSetItem> tennisSetItems_A = buildSetItems(match, TeamType.HOME);
                    ArrayList<TennisSetList.TennisSetItem> tennisSetItems_B = buildSetItems(match, TeamType.AWAY);
                    // Several neighbouring arguments share a type (String or boolean), so a
                    // swapped position would still compile but show the wrong data.
                    TennisMatchItem item = new TennisMatchItem(matchStage_id, stageName, matchId,
                            teamA_id, teamAName,
                            teamB_id, teamBName,
                            isMatchExpired,
                            isLive,
                            statusText1,
                            scoreA,
                            scoreB,
                            statusText2,
                            teamA_idx1Name,
                            teamB_idx1Name,
                            matchStart,
                            doubles,
                            servesLeft1,
                            servesRight1,
                            teamAWinner,
                            teamBWinner,
                            tennisSetItems_A,
                            tennisSetItems_B,
                            gamesScoreA,
                            gamesScoreB,
                            null,
                            null);
                    items.add(new ScoresItem(ScoresItem.Type.VIEW_TYPE_MATCH_TENNIS, item));
                }
            }
        }
        return items;
    }
    /**
     * Returns one entry per set in backend order for the given side, or an empty list when there
     * are no sets. For AWAY the own and opposing scores are swapped before isSetScoreBold, so the
     * flag means this side won the set. Only HOME and AWAY add entries.
     */
    public static ArrayList<TennisSetList.TennisSetItem> buildSetItems(final Match match, final TeamType teamType)
    {
        ArrayList<TennisSetList.TennisSetItem> setList = new ArrayList<>();
        if ((match.sets != null) && !match.sets.isEmpty())
        {
            // Numbering starts at 1 because isSetScoreBold compares set numbers with the current
            // set status.
            int i = 1;
            for (com.torvavan.data.models.backend.sport.soccer.child.Set homeSet : match.sets)
            {
                switch (teamType)
                {
                    case HOME:
                    {
                        boolean homeHighlighted = isSetScoreBold(match, i, homeSet.homeSetScore, homeSet.homeTiebreakScore, homeSet.awaySetScore, homeSet.awayTiebreakScore);
                        setList.add(new TennisSetList.TennisSetItem(homeSet.homeSetScore, homeSet.homeTiebreakScore, homeSet.setName, homeHighlighted));
                        break;
                    }
                    case AWAY:
                    {
                        boolean awayHighlighted = isSetScoreBold(match, i, homeSet.awaySetScore, homeSet.awayTiebreakScore, homeSet.homeSetScore, homeSet.homeTiebreakScore);
                        setList.add(new TennisSetList.TennisSetItem(homeSet.awaySetScore, homeSet.awayTiebreakScore, homeSet.setName, awayHighlighted));
                        break;
                    }
                }
                i++;
            }
        }
        return setList;
    }
    public static ScoresItem createStageItem(String stageId, String stageName, final String countryId, boolean expanded)
    {
        return new ScoresItem(ScoresItem.Type.VIEW_TYPE_STAGE, new ScoresItem.StageItem(stageId, stageName, countryId, expanded));
    }
    /**
     * Linear search returning the first team whose pos and idx both match. It returns null for a
     * null or empty list or when nothing matches, and later duplicates are ignored.
     */
    public static Team findTeam(final List<Team> teamList, int pos, int idx)
    {
        if ((teamList != null) && !teamList.isEmpty())
        {
            for (Team team : teamList)
                if ((pos == team.pos) && (idx == team.idx)) return team;
        }
        return null;
    }
    /**
     * True when the first side's set plus tiebreak total beats the other's. For example, 7 with
     * tiebreak 7 against 6 with tiebreak 5 gives 14 > 11; missing scores count as 0. A non-numeric
     * score is logged and leaves false.
     */
    public static boolean isSetScoreBold(final Match match, final int setNumber, final String setScore, final String tieBreakScore, final String setScoreAway, final String tieBreakScoreAway)
    {
        boolean isBold = false;
        try
        {
            // Status is mapped through the favourites enum rather than the backend one imported
            // above; only FINISHED, or IN_PROGRESS for earlier sets, can make a set bold.
            com.mivenix.favourites.enums.match.MatchOverallStatus overallStatus = com.mivenix.favourites.enums.match.MatchOverallStatus.fromId(match.oStatus);
            boolean isCompleted = overallStatus.equals(com.mivenix.favourites.enums.match.MatchOverallStatus.FINISHED);
            // During play a set counts as done only if the status names a later set. With
            // SET3_STATUS, sets 1 and 2 qualify and set 3 stays plain even when leading;
            // TIE_BREAK_STATUS admits sets 1 to 5, and other statuses admit none.
            if (!isCompleted && overallStatus.equals(com.mivenix.favourites.enums.match.MatchOverallStatus.IN_PROGRESS))
            {
                // A set counts as completed once play has moved past it
                com.mivenix.favourites.enums.match.MatchStatus matchStatus = com.mivenix.favourites.enums.match.MatchStatus.fromId(match.status);
                switch (matchStatus)
                {
                    case SET1_STATUS:
                    {
                        if (setNumber < 1) isCompleted = true;
                        break;
                    }
                    case SET2_STATUS:
                    {
                        if (setNumber < 2) isCompleted = true;
                        break;
                    }
                    case SET3_STATUS:
                    {
                        if (setNumber < 3) isCompleted = true;
                        break;
                    }
                    case SET4_STATUS:
                    {
                        if (setNumber < 4) isCompleted = true;
                        break;
                    }
                    case SET5_STATUS:
                    {
                        if (setNumber < 5) isCompleted = true;
                        break;
                    }
                    case TIE_BREAK_STATUS:
                    {
                        if (setNumber < 6) isCompleted = true;
                        break;
                    }
                }
            }
            if (isCompleted)
            {
                Integer sc_1 = (setScore != null) ? Integer.parseInt(setScore) : 0;
                Integer sc_2 = (tieBreakScore != null) ? Integer.parseInt(tieBreakScore) : 0;
                Integer sc_3 = (setScoreAway != null) ? Integer.parseInt(setScoreAway) : 0;
                Integer sc_4 = (tieBreakScoreAway != null) ? Integer.parseInt(tieBreakScoreAway) : 0;
                isBold = sc_1 + sc_2 > sc_3 + sc_4;
            }
        }
        catch (NumberFormatException e)
        {
            // Only number parsing failures are caught; isBold stays false.
            AppLogger.recordError("MatchesTennisConverter", "isScoreBold", e);
        }
        return isBold;
    }
    /**
     * Never true while live. Walkovers and retirements go by match.win, with 0 for home and 1 for
     * away. Otherwise the side that won more sets wins, so a tie leaves both false.
     */
    public static boolean isWinner(final Match match, final boolean isLive, final TeamType teamType)
    {
        if (isLive) return false;
        com.torvavan.data.enums.backend.sport.MatchStatus matchStatus = com.torvavan.data.enums.backend.sport.MatchStatus.fromId(match.status.intValue());
        // Special case
        if (matchStatus.equals(com.torvavan.data.enums.backend.sport.MatchStatus.WALK_OVER) || matchStatus.equals(com.torvavan.data.enums.backend.sport.MatchStatus.RETIREMENT))
        {
            switch (teamType)
            {
                case HOME:
                    return (match.win == 0);
                case AWAY:
                    return (match.win == 1);
            }
        }
        boolean teamAWinner = false;
        boolean teamBWinner = false;
        if ((match.sets != null) && !match.sets.isEmpty())
        {
            int setCount = 1, sc_1 = 0, sc_2 = 0;
            for (com.torvavan.data.models.backend.sport.soccer.child.Set set : match.sets)
            {
                // A set won by neither side, such as an unfinished one, counts for nobody. For
                // example, 6-4, 3-6, 6-2 gives home 2 to 1.
                if (isSetScoreBold(match, setCount, set.homeSetScore, set.homeTiebreakScore, set.awaySetScore, set.awayTiebreakScore))
                    sc_1++;
                else if (isSetScoreBold(match, setCount, set.awaySetScore, set.awayTiebreakScore, set.homeSetScore, set.homeTiebreakScore)) sc_2++;
                setCount++;
            }
            teamAWinner = sc_1 > sc_2;
            teamBWinner = sc_2 > sc_1;
        }
        switch (teamType)
        {
            case HOME:
                return teamAWinner;
            case AWAY:
                return teamBWinner;
        }
        // Reached only for a team type other than HOME or AWAY.
        return false;
    }
}
