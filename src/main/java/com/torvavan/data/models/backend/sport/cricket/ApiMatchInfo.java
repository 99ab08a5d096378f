package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiMatchInfoStage;
import com.torvavan.data.models.backend.sport.cricket.child.ApiToss;
import com.torvavan.data.models.backend.sport.cricket.child.ApiUmpire;
import com.torvavan.data.models.backend.sport.cricket.child.ApiVenue;

import java.io.Serializable;
import java.util.List;

import x8.JsonField;

/**
 * Data for the match info tab. Start and finish times are boxed and may be null.
 */
public class ApiMatchInfo implements Serializable {

    @JsonField("mNo")
    public String matchNo;

    @JsonField("mType")
    public String matchType;

    @JsonField("stage")
    public ApiMatchInfoStage matchInfoStage;

    @JsonField("venue")
    public ApiVenue venue;

    @JsonField("comment")
    public String comment;

    @JsonField("toss")
    public ApiToss toss;

    @JsonField("startDt")
    public Long startDateTimeUTCTs;

    @JsonField("finishDt")
    public Long finishDateUTCCalcTs;

    /**
     * The referee reuses the umpire type, and thirdUmpire is kept apart from the umpires list.
     */
    @JsonField("referee")
    public ApiUmpire referee;

    @JsonField("umpires")
    public List<ApiUmpire> umpires;

    @JsonField("thirdUmpire")
    public ApiUmpire thirdUmpire;

    /**
     * Each ApiLineups entry itself wraps a list of team lineups.
     */
    @JsonField("lineups")
    public List<ApiLineups> lineups;

}
