/*
 * Cricket match row data that adds the time, info, comment and both teams' score strings to the
 * shared match fields. The constructor passes the shared fields to the base class first.
 */
package com.torvavan.data.models.internal.adapter.match;

import com.torvavan.data.models.internal.adapter.match.base.BaseMatchItem;

public class CricketMatchItem extends BaseMatchItem {

    /**
     * All final, so any changed value needs a newly built item.
     */
    public final String time, info, comment, team1Score, team2Score;

    public CricketMatchItem(String stageId, String stageName, String matchId, String team1Id, String team1Name, String team2Id, String team2Name, boolean isExpired, boolean isLive, String team1Score, String team2Score, String time, String info, String comment, String boldTeamId) {
        super(stageId, stageName, matchId, team1Id, team1Name, team2Id, team2Name, isExpired, isLive, boldTeamId);

        this.team1Score = team1Score;
        this.team2Score = team2Score;
        this.time = time;
        this.info = info;
        this.comment = comment;
    }
}
