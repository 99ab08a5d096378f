package com.torvavan.data.models.backend.sport.soccer.child;

import java.io.Serializable;

import serialization.JsonName;

/**
 * Maps name, cname, cid and kn; any of them may be null.
 */
public class Referee implements Serializable {

    @JsonName("name")
    public String name ;

    @JsonName("cname")
    public String cname;

    @JsonName("cid")
    public String cid;

    @JsonName("kn")
    public Long kn;
}
