/*
 * Full innings for a scorecard. It adds the batting team, batsmen, extras, partnerships, fall of
 * wickets, bowlers and run rate to the number, order and total inherited from ApiInningInfo.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiInning extends ApiInningInfo {

    @SerializedName("team")
    public ApiBasicTeam team;

    @SerializedName("batsmen")
    public List<ApiBatsman> batsmans;

    @SerializedName("extras")
    public ApiExtras extras;

    @SerializedName("partnerships")
    public List<ApiPartnership> partnerships;

    @SerializedName("fallOfWickets")
    public List<ApiFallOfWicket> fallOfWickets;

    @SerializedName("bowlers")
    public List<ApiBowler> bowlers;

    @SerializedName("runRate")
    public String runRate;

}
