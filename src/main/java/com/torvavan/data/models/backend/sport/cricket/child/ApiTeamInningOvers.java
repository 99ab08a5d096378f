package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import x8.SerializedName;

/**
 * Pairs a team with its inning overs.
 */
public class ApiTeamInningOvers implements Serializable {

    @SerializedName("team")
    public ApiTeamBasic teamBasic;

    @SerializedName("inningOvers")
    public ApiInningOvers apiInningOvers;

}
