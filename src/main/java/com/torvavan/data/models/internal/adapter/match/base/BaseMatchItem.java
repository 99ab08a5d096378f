/*
 * Serializable record of one match between two teams within a stage, held in public mutable
 * fields; the constructor fills all but favourite and enabled.
 */
package com.torvavan.data.models.internal.adapter.match.base;

import java.io.Serializable;

public class BaseMatchItem implements Serializable {

    public String stageId;
    public String stageName;
    public String matchId;
    public String team1Id;
    public String team1Name;
    public String team2Id;
    public String team2Name;
    public boolean isExpired;
    public boolean isLive;
    /**
     * Not constructor arguments: both start false and must be set afterwards.
     */
    public boolean favourite = false;
    public boolean enabled = false;
    /**
     * Stored as given; nothing here checks it against team1Id or team2Id.
     */
    public String boldTeamId;

    public BaseMatchItem(String stageId, String stageName, String matchId, String team1Id, String team1Name, String team2Id, String team2Name, boolean isExpired, boolean isLive, String boldTeamId) {
        this.stageId = stageId;
        this.stageName = stageName;
        this.matchId = matchId;
        this.team1Id = team1Id;
        this.team1Name = team1Name;
        this.team2Id = team2Id;
        this.team2Name = team2Name;
        this.isExpired = isExpired;
        this.isLive = isLive;
        this.boldTeamId = boldTeamId;
    }

}
