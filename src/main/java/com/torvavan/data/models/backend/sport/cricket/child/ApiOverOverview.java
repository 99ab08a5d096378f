/*
 * One over's number and run text, one score type per entry in scores, and an optional nested
 * detail with batsmen, bowler and comments.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiOverOverview implements Serializable {

    @SerializedName("overNo")
    public String overNo;

    @SerializedName("scores")
    public List<ApiOverScoreType> scores;

    @SerializedName("runs")
    public String runs;

    @SerializedName("detail")
    public ApiOverDetail overDetail;
}
