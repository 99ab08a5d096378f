package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import x8.JsonField;

/**
 * Bowling line. Overs, wickets and rates are strings as sent, so parse them before comparing or
 * summing.
 */
public class ApiBowler implements Serializable {

    @JsonField("id")
    public String bowlerId;

    @JsonField("nm")
    public String name;

    @JsonField("overs")
    public String overs;

    @JsonField("maidenOvers")
    public String maidenOvers;

    @JsonField("score")
    public String score;

    @JsonField("wickets")
    public String wickets;

    @JsonField("noBall")
    public String noBall;

    @JsonField("wide")
    public String wide;

    @JsonField("runrate")
    public String runrate;

    @JsonField("order")
    public Integer order;

}
