/*
 * Fall-of-wickets data for one innings: the team, innings info, and the list of entries read from
 * fallOfWickets.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiWicketsInning implements Serializable {

    @SerializedName("team")
    public ApiTeamBasic teamBasic;

    @SerializedName("inning")
    public ApiInningInfo inningInfo;

    @SerializedName("fallOfWickets")
    public List<ApiFallOfWicket> fallOfWickets;
}
