/*
 * Team record with a display string for its scores and a list of ApiScore entries; ApiMatch holds
 * a list of these.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiTeamWithScores extends ApiTeamBasic {

    @SerializedName("displayScores")
    public String displayScores;

    @SerializedName("scores")
    public List<ApiScore> scores;

}
