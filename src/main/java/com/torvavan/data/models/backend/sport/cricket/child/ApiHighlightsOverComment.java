package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import x8.JsonField;

public class ApiHighlightsOverComment implements Serializable {

    @JsonField("cmt")
    public String commentary;

    @JsonField("score")
    public ApiOverScoreType score;

    /**
     * Primitive, so it is false unless set. overBallNo stays a string.
     */
    @JsonField("isBall")
    public boolean isBall;

    @JsonField("overBallNo")
    public String overBallNo;
}
