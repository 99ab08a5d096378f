/*
 * One team's table row as decoded by Gson, with every value, counts and ranking included, kept as
 * a String. Callers must parse the values before arithmetic or ordering, since string order puts
 * "10" before "9".
 */
package com.torvavan.data.models.backend.child;

import com.google.gson.annotations.SerializedName;

public class Standing {

	@SerializedName(value="draws")
	public String draws;

	@SerializedName(value="goal_against")
	public String goalAgainst;

	@SerializedName(value="goal_difference")
	public String goalDifference;

	@SerializedName(value="goal_for")
	public String goalFor;

	@SerializedName(value="loss")
	public String loss;

    @SerializedName(value="played")
	public String played;

    @SerializedName(value="points")
	public String points;

    @SerializedName(value="ranking")
	public String ranking;

    @SerializedName(value="team_id")
	public String teamId;

    @SerializedName(value="team_name")
    public String teamName;

    @SerializedName(value="wins")
    public String wins;
}
