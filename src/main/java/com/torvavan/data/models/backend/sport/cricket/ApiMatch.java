/*
 * Cricket match summary mapped from JSON: ids, stage, teams with scores, status, country, start
 * and finish timestamps and which detail tabs to show. Gson builds it through the declared no-arg
 * constructor, so field initializers and the constructor body run first, and any keys present in
 * the JSON then overwrite them. favourite has no annotation and is not transient, so Gson reads
 * and writes it under its own field name.
 */
package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.enums.backend.sport.cricket.CricketMatchStatus;
import com.torvavan.data.models.backend.all.ApiDisplayedMatchDetailTabs;
import com.torvavan.data.models.backend.sport.cricket.child.ApiStageBasic;
import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamWithScores;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiMatch implements Serializable {

    @SerializedName("mId")
    public String matchId;

    @SerializedName("mNo")
    public String matchNo;

    @SerializedName("stage")
    public ApiStageBasic apiStageBasic;

    @SerializedName("teams")
    public List<ApiTeamWithScores> teamsWithScores;

    @SerializedName("status")
    public CricketMatchStatus status;

    @SerializedName("displayStatus")
    public String displayStatus;

    /**
     * Starts as an empty-string country, so a response with no country key still leaves a non-null
     * object.
     */
    @SerializedName("country")
    public ApiCountry country = new ApiCountry();

    @SerializedName("startDt")
    public Long startDateTimeUTCTs;

    @SerializedName("finishDt")
    public Long finishDateUTCCalcTs;

    @SerializedName("displayTabs")
    public ApiDisplayedMatchDetailTabs apiDisplayedMatchDetailTabs;

    @SerializedName("mType")
    public String matchType;

    @SerializedName("comment")
    public String comment;

    @SerializedName("overallStatus")
    public String matchOverallStatus;

    // Assigned in the constructor so it is not inlined as a constant and can be set on deserialization
    @SerializedName("isFixture")
    public final boolean isFixture;

    // Local field
    public Boolean favourite = false;

    /**
     * Starts isFixture as false. Gson sets the final field reflectively afterwards when isFixture
     * appears in the JSON.
     */
    public ApiMatch() {
        isFixture = false;
    }
}
