/*
 * One batsman's row in an innings: id, name, balls, fours, sixes, rate, score and comment, all as
 * strings, plus an Integer order.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiBatsman implements Serializable {

    @SerializedName("id")
    public String batsmanId;

    @SerializedName("nm")
    public String batsmanName;

    /**
     * Read from key bwlSide. It holds a type plus the bowler and fielder linked to this batsman.
     */
    @SerializedName("bwlSide")
    public ApiBowlingSide bowlingSide;

    @SerializedName("balls")
    public String balls;

    @SerializedName("four")
    public String four;

    @SerializedName("six")
    public String six;

    @SerializedName("runrate")
    public String runrate;

    @SerializedName("score")
    public String score;

    @SerializedName("comment")
    public String comment;

    /**
     * Boxed, so a missing order stays null rather than zero.
     */
    @SerializedName("order")
    public Integer order;

}
