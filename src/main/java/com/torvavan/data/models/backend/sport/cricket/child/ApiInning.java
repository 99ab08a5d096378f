package com.torvavan.data.models.backend.sport.cricket.child;

import java.util.List;

import x8.JsonField;

/**
 * Adds batsmen, bowlers, partnerships and wickets to the number, order and score total from
 * ApiInningInfo.
 */
public class ApiInning extends ApiInningInfo {

    @JsonField("team")
    public ApiBasicTeam team;

    @JsonField("batsmen")
    public List<ApiBatsman> batsmans;

    @JsonField("extras")
    public ApiExtras extras;

    @JsonField("partnerships")
    public List<ApiPartnership> partnerships;

    @JsonField("fallOfWickets")
    public List<ApiFallOfWicket> fallOfWickets;

    @JsonField("bowlers")
    public List<ApiBowler> bowlers;

    @JsonField("runRate")
    public String runRate;

}
