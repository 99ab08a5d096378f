/*
 * Soccer match row data. The constructor passes the shared match fields to the base class, then
 * stores the scores, penalty scores, status, minute, display flags and start. All are final, so
 * the item cannot change once built.
 */
package com.torvavan.data.models.internal.adapter.match;

import com.torvavan.data.models.internal.adapter.match.base.BaseMatchItem;

public class SoccerMatchItem extends BaseMatchItem {

    public final String time, minute, matchStatus, team1Score, team2Score, team1ScorePenalty, team2ScorePenalty, aggregateScoreWinnerTeamId;
    public final boolean isH2H, isResultOnly;
    /**
     * Boxed Long, so a missing start can be null; code that reads it must check for null before
     * unboxing.
     */
    public final Long start;

    /**
     * Parameter order differs from field order, for example time comes before the scores. Callers
     * must follow this signature exactly; the strings are stored as given.
     */
    public SoccerMatchItem(String stageId, String stageName, String matchId, String team1Id, String team1Name, String team2Id, String team2Name, boolean isExpired, boolean isLive, String time, String team1Score, String team2Score, String team1ScorePenalty, String team2ScorePenalty, String matchStatus, String minute, boolean isH2H, boolean isResultOnly, String aggregateScoreWinnerTeamId, Long start, String boldTeamId) {
        super(stageId, stageName, matchId, team1Id, team1Name, team2Id, team2Name, isExpired, isLive, boldTeamId);
        this.time = time;
        this.team1Score = team1Score;
        this.team2Score = team2Score;
        this.team1ScorePenalty = team1ScorePenalty;
        this.team2ScorePenalty = team2ScorePenalty;
        this.matchStatus = matchStatus;
        this.minute = minute;
        this.isH2H = isH2H;
        this.isResultOnly = isResultOnly;
        this.aggregateScoreWinnerTeamId = aggregateScoreWinnerTeamId;
        this.start = start;
    }

}
