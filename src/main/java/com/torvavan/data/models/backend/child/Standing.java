package com.torvavan.data.models.backend.child;

import json.JsonName;

/**
 * Table row in which every numeric column arrives as a String, so sorting or arithmetic needs
 * parsing first.
 */
public class Standing {

	@JsonName(value="draws")
	public String draws;

	@JsonName(value="goal_against")
	public String goalAgainst;

	@JsonName(value="goal_difference")
	public String goalDifference;

	@JsonName(value="goal_for")
	public String goalFor;

	@JsonName(value="loss")
	public String loss;

    @JsonName(value="played")
	public String played;

    @JsonName(value="points")
	public String points;

    @JsonName(value="ranking")
	public String ranking;

    @JsonName(value="team_id")
	public String teamId;

    @JsonName(value="team_name")
    public String teamName;

    @JsonName(value="wins")
    public String wins;
}
