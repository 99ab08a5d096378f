/*
 * Converts backend Match objects into ScoresItem rows for score lists. matchList and
 * matchListByStage walk a match list and skip matches with fewer than two teams. They insert a
 * date or stage heading row whenever the day or stage id differs from the previous match, then add
 * a row from matchItem. Headings compare only against the previous match, so input that returns to
 * an earlier day or stage gets a repeated heading. matchItem derives status flags, scores, penalty
 * scores and an optional win/draw/loss letter and wraps them in a SoccerMatchItem.
 */
package app.converter;

import com.torvavan.R;
import com.torvavan.data.enums.backend.sport.MatchOverallStatus;
import com.torvavan.data.enums.internal.type.MatchScreenType;
import com.torvavan.data.models.backend.child.Match;
import com.torvavan.data.models.backend.child.Team;
import com.torvavan.data.models.internal.adapter.ScoresItem;
import com.torvavan.data.models.internal.adapter.match.SoccerMatchItem;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;

import app.sport.MatchTextFormatter;
import app.sport.SportHelper;
import app.time.DateUtils;
import app.time.FavouriteUtils;
import app.time.TextFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import converters.BaseScoresConverter;
import app.alerts.SubscriptionWrapper;

public class SoccerMatchItemConverter extends BaseScoresConverter {

    public final static Sport SPORT = Sport.SOCCER;

    /**
     * teams 0 and 1 are read as home and away, so the match must hold at least two teams; the list
     * methods check this before calling.
     */
    public static ScoresItem matchItem(MatchScreenType screenType, Match match,
                                       boolean isLiveScores, String teamId) {
        long matchStartTime = DateUtils.parseTimestamp(match.start);
        // Expiry is decided by FavouriteUtils from the match id, the parsed start time and the
        // status-based expiry flag.
        boolean isExpired = FavouriteUtils.isExpired(match.id, matchStartTime, MatchOverallStatus.isExpired(match.oStatus));
        boolean showScore = MatchOverallStatus.shouldShowScore(match.oStatus);
        boolean showAnimation = MatchOverallStatus.isLive(match.oStatus);
        boolean isFinished = MatchOverallStatus.isFinished(match.oStatus);
        // Coverage is flagged only when cov is 1 and the status does not show a score.
        boolean hasCoverage = (match.cov != null && match.cov == 1) && !MatchOverallStatus.shouldShowScore(match.oStatus);
        // Keeps "#" unless the match is finished and its first series entry names a winner.
        String seriesWinner = "#";
        if (isFinished && match.series != null && !match.series.isEmpty() && match.series.get(0).winner != null) {
            seriesWinner = match.series.get(0).winner;
        }

        String matchText = MatchTextFormatter.getMatchDisplayText(screenType, matchStartTime, match.oStatus, match.status, match.statusTxt, true, isLiveScores);
        String stageId = match.stId;
        String stageName = match.stName;
        Team homeTeam = match.teams.get(0);
        Team awayTeam = match.teams.get(1);

        // Scores
        String homeScore = null;
        // Scores are taken only when the status allows showing them and at least two values exist,
        // the first as home and the second as away.
        if (showScore && match.score != null && match.score.size() > 1) {
            homeScore = match.score.get(0);
        }

        String awayScore = null;
        if (showScore && match.score != null && match.score.size() > 1) {
            awayScore = match.score.get(1);
        }

        String homePenScore = null;
        if (showScore && match.penScore != null && match.penScore.size() > 1) {
            homePenScore = match.penScore.get(0);
        }

        String awayPenScore = null;
        if (showScore && match.penScore != null && match.penScore.size() > 1) {
            awayPenScore = match.penScore.get(1);
        }

        // A 0-0 penalty score becomes two empty strings; the result sums below skip empty values.
        if ("0".equals(homePenScore) && "0".equals(awayPenScore)) {
            homePenScore = "";
            awayPenScore = "";
        }

        boolean loadMatchWDL = false;
        // The result letter is computed for H2H_WITH_STATUS screens and for team results screens
        // that have a team id.
        if (screenType.equals(MatchScreenType.H2H_WITH_STATUS) || (screenType.equals(MatchScreenType.TEAM_DETAIL_RESULTS) && teamId != null)) {
            loadMatchWDL = true;
        }

        String matchWDL = null;
        if (loadMatchWDL && showScore) {
            String finishScore1;
            String finishScore2;
            String finishPenScore1;
            String finishPenScore2;
            // Scores are oriented to teamId. When it is not the home team's id, including a null
            // teamId on H2H_WITH_STATUS, the away side counts as the team.
            if (!Objects.equals(teamId, homeTeam.id)) {
                finishScore1 = awayScore;
                finishScore2 = homeScore;
                finishPenScore1 = awayPenScore;
                finishPenScore2 = homePenScore;
            } else {
                finishScore1 = homeScore;
                finishScore2 = awayScore;
                finishPenScore1 = homePenScore;
                finishPenScore2 = awayPenScore;
            }

            // Each side's total is its regular score plus its penalty score, e.g. team 1 + 4
            // against rival 1 + 3 gives 5 > 4 and the win letter. A non-numeric score string
            // throws NumberFormatException, which is not caught here.
            int i_teamScore = 0;
            if (finishScore1 != null && !finishScore1.isEmpty()) {
                i_teamScore += Integer.parseInt(finishScore1);
            }
            if (finishPenScore1 != null && !finishPenScore1.isEmpty()) {
                i_teamScore += Integer.parseInt(finishPenScore1);
            }
            int i_rivalScore = 0;
            if (finishScore2 != null && !finishScore2.isEmpty()) {
                i_rivalScore += Integer.parseInt(finishScore2);
            }
            if (finishPenScore2 != null && !finishPenScore2.isEmpty()) {
                i_rivalScore += Integer.parseInt(finishPenScore2);
            }

            if(i_teamScore > i_rivalScore) {
                matchWDL = base.BaseManager.getString(R.string.shortcut_w);
            } else if (i_teamScore == i_rivalScore) {
                matchWDL = base.BaseManager.getString(R.string.shortcut_d);
            } else {
                matchWDL = base.BaseManager.getString(R.string.shortcut_l);
            }
        }

        // True for H2H screens and for every screen that computes a result letter.
        boolean isHead2Head = screenType.equals(MatchScreenType.H2H) || loadMatchWDL;
        SoccerMatchItem soccerMatch = new SoccerMatchItem(stageId, stageName, match.id,
                homeTeam.id, homeTeam.name, awayTeam.id, awayTeam.name, isExpired, showAnimation, matchText,
                homeScore, awayScore, homePenScore, awayPenScore, matchWDL, matchText, isHead2Head, hasCoverage, seriesWinner, matchStartTime, teamId);

        return new ScoresItem(ScoresItem.Type.VIEW_TYPE_MATCH_SOCCER, soccerMatch);
    }

    public static ArrayList<ScoresItem> matchList(MatchScreenType screenType,
                                                  List<Match> matches,
                                                  String teamId, boolean showDateHeading,
                                                  boolean isLiveScores) {
        // Ids of matches whose subscriptions are disabled for the selected sport; on the
        // FAVOURITES screen those matches are dropped.
        List<String> favouriteIds = SubscriptionWrapper.getInstance().getDisabledSubscriptions(SportHelper.getSelectedSport(), Type.MATCH);
        ArrayList<ScoresItem> scoresItems = new ArrayList<>();
        // Starting at 0 makes the first match's day differ from it, so a date heading normally
        // opens the list.
        Long lastMatchStartTime = (long) 0;
        String lastKompetitionId = "";
        if (matches != null && !matches.isEmpty()) {
            // Stage headings are added only on team results and fixtures screens.
            boolean hasStageIds = screenType.equals(MatchScreenType.TEAM_DETAIL_RESULTS) || screenType.equals(MatchScreenType.TEAM_DETAIL_FIXTURES);
            long matchStartTime;
            for (Match match : matches) {
                if (match.teams != null && match.teams.size() > 1) {
                    matchStartTime = DateUtils.parseTimestamp(match.start);
                    if (showDateHeading && !lastMatchStartTime.equals(DateUtils.startOfDay(matchStartTime))) {
                        lastMatchStartTime = DateUtils.startOfDay(matchStartTime);
                        // The heading shows the start date as "dd MMM yyyy" in the app locale with
                        // its first letter capitalized.
                        String matchDate = TextFormatter.capitalize(DateUtils.formatDate(matchStartTime, new SimpleDateFormat("dd MMM yyyy", DateUtils.getAppLocale())));
                        scoresItems.add(new ScoresItem(ScoresItem.Type.VIEW_TYPE_DATE, new ScoresItem.DateItem(matchDate)));
                    }
                    if (hasStageIds && !lastKompetitionId.equals(match.stId)) {
                        lastKompetitionId = match.stId;
                        // The stage title is competition name, stage name and season joined by
                        // spaces; the stage icon is off here and on in matchListByStage.
                        ScoresItem stageItem = stageItem(lastKompetitionId, match.cName + " " + match.stName + " " + match.season, match.cId, false);
                        scoresItems.add(stageItem);
                    }
                    switch (screenType) {
                        case FAVOURITES:
                            // FILTER OUT FAVOURITE MATCHES
                            if (!favouriteIds.contains(match.id)) {
                                scoresItems.add(matchItem(screenType, match, isLiveScores, teamId));
                            }
                            break;
                        default:
                            scoresItems.add(matchItem(screenType, match, isLiveScores, teamId));
                            break;
                    }
                }
            }
        }
        return scoresItems;
    }

    /**
     * Always inserts stage headings regardless of screen type, never date headings, applies no
     * favourites filter and builds every match row with isLiveScores false.
     */
    public static ArrayList<ScoresItem> matchListByStage(List<Match> matches, MatchScreenType screenType, String teamId) {
        ArrayList<ScoresItem> scoresItems = new ArrayList<>();
        String lastStageId = "";
        String stageId;
        if (matches != null && !matches.isEmpty()) {
            for (Match match : matches) {
                if (match.teams != null && match.teams.size() > 1) {
                    stageId = match.stId;
                    if (!lastStageId.equals(stageId)) {
                        lastStageId = stageId;
                        ScoresItem stageItem = stageItem(match.stId, match.cName + " " + match.stName + " " + match.season, match.cId, true);
                        scoresItems.add(stageItem);
                    }
                    ScoresItem scoreItem = matchItem(screenType, match, false, teamId);
                    scoresItems.add(scoreItem);
                }
            }
        }
        return scoresItems;
    }

    public static ScoresItem stageItem(String stageId, String stageName, String countryId, boolean showStageIcon) {
        ScoresItem.StageItem stageItem = new ScoresItem.StageItem(stageId, stageName, countryId, showStageIcon);
        return new ScoresItem(ScoresItem.Type.VIEW_TYPE_STAGE, stageItem);
    }
}
