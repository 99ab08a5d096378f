/*
 * One ranked row of a league table, pairing a team with its record; every count is kept as the
 * text the JSON carries.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiLeagueTableTeam implements Serializable {

    /**
     * Compared as text, "10" sorts before "2", so parse ranks before ordering them numerically.
     */
    @SerializedName("rank")
    public String rank;

    @SerializedName("team")
    public ApiTeamBasic teamBasic;

    @SerializedName("matches")
    public String matches;

    @SerializedName("won")
    public String won;

    @SerializedName("abandoned")
    public String abandoned;

    @SerializedName("lost")
    public String lost;

    @SerializedName("draw")
    public String draw;

    @SerializedName("noResult")
    public String noResult;

    @SerializedName("points")
    public String points;
}
