package com.torvavan.data.models.backend.sport.soccer.child;

import java.io.Serializable;

import serialization.JsonName;

/**
 * All scores, tiebreaks included, are Strings, so parse them before comparing home and away.
 */
public class Set implements Serializable {

    @JsonName("set_name")
    public String setName;

    @JsonName("away_set_score")
    public String awaySetScore;

    @JsonName("home_set_score")
    public String homeSetScore;

    @JsonName("away_tiebreak_score")
    public String awayTiebreakScore;

    @JsonName("home_tiebreak_score")
    public String homeTiebreakScore;
}
