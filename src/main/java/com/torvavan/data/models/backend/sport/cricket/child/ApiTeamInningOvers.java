/*
 * Pairs a team's basic record with its innings overs data, read from keys team and inningOvers.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiTeamInningOvers implements Serializable {

    @SerializedName("team")
    public ApiTeamBasic teamBasic;

    @SerializedName("inningOvers")
    public ApiInningOvers apiInningOvers;

}
