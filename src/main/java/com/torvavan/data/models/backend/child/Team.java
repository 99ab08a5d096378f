package com.torvavan.data.models.backend.child;

import java.io.Serializable;
import java.util.List;

import json.JsonName;

public class Team implements Serializable {

    @JsonName(value="id")
    public String id;

    @JsonName(value="idx")
    public Long idx = 0l;

    @JsonName(value="gender")
    public Long gender;

    @JsonName(value="name")
    public String name;

    @JsonName(value="cid")
    public String cid;

    /**
     * cname starts as an empty string, while cid starts as null.
     */
    @JsonName(value="cname")
    public String cname = "";

    @JsonName(value="goals")
    public String goals;

    @JsonName(value="matches")
    public List<Match> matches = null;

    @JsonName(value="pos")
    public Long pos;

    @JsonName(value="yellow")
    public Long yellow;

    @JsonName(value="own_goals")
    public Long ownGoals;

    /**
     * The underscore prefix is needed because a Java identifier cannot begin with a digit.
     */
    @JsonName(value="2nd_yellow")
    public Long _2ndYellow;

    @JsonName(value="red")
    public Long red;

    @JsonName(value="ptrn")
    public Long ptrn;

    @JsonName(value="kn")
    public Long kn;

    @JsonName(value="assists")
    public Long assists;

    /**
     * A missing gender counts as male. When gender is present, only 1 is male, and any other value
     * returns false.
     */
    public boolean isMale() {
        if (gender == null)
            return true;

        return gender == 1L;
    }
}
