/*
 * One commentary entry within an over, with its scored event and a running total.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiOverComment implements Serializable {

    @SerializedName("overBallNo")
    public String overBallNo;

    @SerializedName("score")
    public ApiOverScoreType score;

    @SerializedName("cmt")
    public String commentary;

    /**
     * Primitive, so entries without isBall read false.
     */
    @SerializedName("isBall")
    public boolean isBall;

    /**
     * Boxed, unlike isBall, so it may be null.
     */
    @SerializedName("scoreTotal")
    public Integer ballScoreTotal;
}
