package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import x8.JsonField;

/**
 * Bowler and fielder tied to a batsman's entry, each with an id and a name, plus a type string.
 */
public class ApiBowlingSide implements Serializable {

    @JsonField("type")
    public String type;

    @JsonField("bwlrId")
    public String bowlerId;

    @JsonField("bwlrNm")
    public String bowlerName;

    @JsonField("fldrId")
    public String fielderId;

    @JsonField("fldrNm")
    public String fielderName;

}
