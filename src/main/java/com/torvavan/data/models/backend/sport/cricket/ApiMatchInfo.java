/*
 * Detail view of one match: number and type, stage, venue, toss, officials, lineups, and start and
 * finish timestamps, all bound by Gson from the annotated keys.
 */
package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiMatchInfoStage;
import com.torvavan.data.models.backend.sport.cricket.child.ApiToss;
import com.torvavan.data.models.backend.sport.cricket.child.ApiUmpire;
import com.torvavan.data.models.backend.sport.cricket.child.ApiVenue;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiMatchInfo implements Serializable {

    @SerializedName("mNo")
    public String matchNo;

    @SerializedName("mType")
    public String matchType;

    @SerializedName("stage")
    public ApiMatchInfoStage matchInfoStage;

    @SerializedName("venue")
    public ApiVenue venue;

    @SerializedName("comment")
    public String comment;

    @SerializedName("toss")
    public ApiToss toss;

    @SerializedName("startDt")
    public Long startDateTimeUTCTs;

    @SerializedName("finishDt")
    public Long finishDateUTCCalcTs;

    /**
     * The referee reuses the umpire type, so both roles share one shape.
     */
    @SerializedName("referee")
    public ApiUmpire referee;

    /**
     * On-field umpires come as a list, while the third umpire is a single separate object.
     */
    @SerializedName("umpires")
    public List<ApiUmpire> umpires;

    @SerializedName("thirdUmpire")
    public ApiUmpire thirdUmpire;

    /**
     * Each element wraps its own list of team lineups, giving two levels of nesting.
     */
    @SerializedName("lineups")
    public List<ApiLineups> lineups;

}
