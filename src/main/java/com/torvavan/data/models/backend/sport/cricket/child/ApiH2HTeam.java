/*
 * Team in a head-to-head match that extends ApiTeamBasic with a winner flag and its scores.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiH2HTeam extends ApiTeamBasic {

    /**
     * Primitive, so it reads false when the key is missing.
     */
    @SerializedName("isWinner")
    public boolean isWinner;

    @SerializedName("scores")
    public List<ApiScore> scores;
}
