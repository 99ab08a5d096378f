/*
 * Gson mapping of one set's name with home and away scores and tiebreak scores. All of them are
 * kept as strings exactly as received.
 */
package com.torvavan.data.models.backend.sport.soccer.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Set implements Serializable {

    @SerializedName("set_name")
    public String setName;

    @SerializedName("away_set_score")
    public String awaySetScore;

    @SerializedName("home_set_score")
    public String homeSetScore;

    @SerializedName("away_tiebreak_score")
    public String awayTiebreakScore;

    @SerializedName("home_tiebreak_score")
    public String homeTiebreakScore;
}
