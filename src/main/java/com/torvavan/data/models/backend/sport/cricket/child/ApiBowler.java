/*
 * One bowler's row: id, name, overs, maidens, score, wickets, no-balls, wides and rate, all kept
 * as strings.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiBowler implements Serializable {

    @SerializedName("id")
    public String bowlerId;

    @SerializedName("nm")
    public String name;

    @SerializedName("overs")
    public String overs;

    @SerializedName("maidenOvers")
    public String maidenOvers;

    @SerializedName("score")
    public String score;

    @SerializedName("wickets")
    public String wickets;

    @SerializedName("noBall")
    public String noBall;

    @SerializedName("wide")
    public String wide;

    @SerializedName("runrate")
    public String runrate;

    /**
     * Integer order stays null when the key is absent, where a primitive would read zero.
     */
    @SerializedName("order")
    public Integer order;

}
