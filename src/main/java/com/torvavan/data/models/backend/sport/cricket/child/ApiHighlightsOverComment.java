/*
 * One highlights commentary entry: text from cmt, a score object, whether it is a ball, and its
 * over-ball number as a string.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiHighlightsOverComment implements Serializable {

    @SerializedName("cmt")
    public String commentary;

    @SerializedName("score")
    public ApiOverScoreType score;

    /**
     * Primitive flag, so it reads false when the key is missing.
     */
    @SerializedName("isBall")
    public boolean isBall;

    @SerializedName("overBallNo")
    public String overBallNo;
}
