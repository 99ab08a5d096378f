/*
 * Bowler figures for an over on top of id and name; all four counts are boxed Integers, so absent
 * keys read null.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import com.google.gson.annotations.SerializedName;

public class ApiOverBowler extends ApiPlayerBasic{

    @SerializedName("overs")
    public Integer overs;

    @SerializedName("maidenOvers")
    public Integer maidenOvers;

    @SerializedName("score")
    public Integer score;

    @SerializedName("wickets")
    public Integer wickets;
}
