package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.enums.backend.sport.cricket.CricketMatchStatus;
import com.torvavan.data.models.backend.all.ApiDisplayedMatchDetailTabs;
import com.torvavan.data.models.backend.sport.cricket.child.ApiStageBasic;
import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamWithScores;

import java.io.Serializable;
import java.util.List;

import x8.JsonField;

/**
 * Match row. The JSON uses short keys such as "mId" and "mNo", which map to longer field names.
 */
public class ApiMatch implements Serializable {

    @JsonField("mId")
    public String matchId;

    @JsonField("mNo")
    public String matchNo;

    @JsonField("stage")
    public ApiStageBasic apiStageBasic;

    @JsonField("teams")
    public List<ApiTeamWithScores> teamsWithScores;

    @JsonField("status")
    public CricketMatchStatus status;

    @JsonField("displayStatus")
    public String displayStatus;

    /**
     * Starts as an empty country rather than null, so country.name reads "" before it is filled.
     */
    @JsonField("country")
    public ApiCountry country = new ApiCountry();

    /**
     * Boxed timestamps, so they are null when absent.
     */
    @JsonField("startDt")
    public Long startDateTimeUTCTs;

    @JsonField("finishDt")
    public Long finishDateUTCCalcTs;

    @JsonField("displayTabs")
    public ApiDisplayedMatchDetailTabs apiDisplayedMatchDetailTabs;

    @JsonField("mType")
    public String matchType;

    @JsonField("comment")
    public String comment;

    @JsonField("overallStatus")
    public String matchOverallStatus;

    // Assigned in the constructor so it is not inlined as a constant and can be set on deserialization
    @JsonField("isFixture")
    public final boolean isFixture;

    // Local field
    public Boolean favourite = false;

    /**
     * This is the only constructor, and isFixture is given its value here and nowhere else in this
     * class.
     */
    public ApiMatch() {
        isFixture = false;
    }
}
