package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import x8.JsonField;

/**
 * Batting line. Stats arrive as strings, so parse them before any arithmetic. order is boxed and
 * may be null.
 */
public class ApiBatsman implements Serializable {

    @JsonField("id")
    public String batsmanId;

    @JsonField("nm")
    public String batsmanName;

    @JsonField("bwlSide")
    public ApiBowlingSide bowlingSide;

    @JsonField("balls")
    public String balls;

    @JsonField("four")
    public String four;

    @JsonField("six")
    public String six;

    @JsonField("runrate")
    public String runrate;

    @JsonField("score")
    public String score;

    @JsonField("comment")
    public String comment;

    @JsonField("order")
    public Integer order;

}
