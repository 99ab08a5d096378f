/*
 * Tennis match row data. The constructor passes the shared match fields to the base class, then
 * stores the scores, the third and fourth player names for doubles, serve and winner flags,
 * per-set score lists and current game points. Every field is final, but the two set lists are
 * kept by reference, so changes made to those lists elsewhere still show through.
 */
package com.torvavan.data.models.internal.adapter.match;

import tennis.TennisSetList;

import com.torvavan.data.models.internal.adapter.match.base.BaseMatchItem;

import java.util.ArrayList;

public class TennisMatchItem extends BaseMatchItem {

    public final String time, minute, team1Score, team2Score, team3Name, team4Name, homePoints, awayPoints, info;
    /**
     * Home and away serve flags are separate booleans, so nothing here prevents both, or neither,
     * from being true.
     */
    public final boolean isDouble, isHomeHasBall, isAwayHasBall, isHomePlayerWin, isAwayPlayerWin;
    /**
     * Boxed Long, so it may be null.
     */
    public final Long start;
    public final ArrayList<TennisSetList.TennisSetItem> homeScoreItem, awayScoreItem;

    /**
     * Many Strings and booleans sit next to each other in this list, and a swapped pair still
     * compiles, so check the argument order against this signature.
     */
    public TennisMatchItem(String stageId, String stageName, String matchId, String team1Id, String team1Name, String team2Id, String team2Name, boolean isExpired, boolean isLive,
                           String time, String team1Score, String team2Score, String minute, String team3Name, String team4Name, Long start, boolean isDouble, boolean isHomeHasBall, boolean isAwayHasBall,
                           boolean isHomePlayerWin, boolean isAwayPlayerWin, ArrayList<TennisSetList.TennisSetItem> homeScoreItem, ArrayList<TennisSetList.TennisSetItem> awayScoreItem, String homePoints,
                           String awayPoints, String info, String boldTeamId) {
        super(stageId, stageName, matchId, team1Id, team1Name, team2Id, team2Name, isExpired, isLive, boldTeamId);
        this.time = time;
        this.team1Score = team1Score;
        this.team2Score = team2Score;
        this.minute = minute;
        this.team3Name = team3Name;
        this.team4Name = team4Name;
        this.start = start;
        this.isDouble = isDouble;
        this.isHomeHasBall = isHomeHasBall;
        this.isAwayHasBall = isAwayHasBall;
        this.isHomePlayerWin = isHomePlayerWin;
        this.isAwayPlayerWin = isAwayPlayerWin;
        this.homeScoreItem = homeScoreItem;
        this.awayScoreItem = awayScoreItem;
        this.homePoints = homePoints;
        this.awayPoints = awayPoints;
        this.info = info;
    }
}
