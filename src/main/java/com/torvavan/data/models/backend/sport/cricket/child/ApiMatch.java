/*
 * Summary of one match as Gson reads it: status strings, start and finish timestamps, the stage,
 * which detail tabs to show, and each team with its scores.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import com.torvavan.data.models.backend.all.ApiDisplayedMatchDetailTabs;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiMatch implements Serializable {

    @SerializedName("overallStatus")
    public String matchOverallStatus;

    @SerializedName("mType")
    public String matchType;

    @SerializedName("isFixture")
    public final boolean isFixture;

    @SerializedName("displayStatus")
    public String displayStatus;

    @SerializedName("comment")
    public String comment;

    /**
     * Boxed Long, so null when the key is missing; unboxing a null here throws
     * NullPointerException.
     */
    @SerializedName("startDt")
    public Long startDateTimeUTCTs;

    @SerializedName("finishDt")
    public Long finishDateUTCCalcTs;

    @SerializedName("mId")
    public String matchId;

    @SerializedName("mNo")
    public String matchNo;

    @SerializedName("stage")
    public ApiStageBasic apiStageBasic;

    @SerializedName("displayTabs")
    public ApiDisplayedMatchDetailTabs apiDisplayedMatchDetailTabs;

    @SerializedName("teams")
    public List<ApiTeamWithScores> teamsWithScores;

    /**
     * The final flag is set only here, so a match built with new, or from JSON lacking isFixture,
     * reads false.
     */
    public ApiMatch() {
        isFixture = false;
    }
}
