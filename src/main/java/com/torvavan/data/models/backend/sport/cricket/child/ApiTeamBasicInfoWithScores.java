/*
 * Package-private team with a list of ApiScore entries; ApiTeamWithScores reads the same scores
 * key plus display text.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.util.List;

import com.google.gson.annotations.SerializedName;

class ApiTeamBasicInfoWithScores extends ApiTeamBasic {

    @SerializedName("scores")
    public List<ApiScore> scores;

    public ApiTeamBasicInfoWithScores() {}
}
