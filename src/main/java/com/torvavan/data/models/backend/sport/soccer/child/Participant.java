package com.torvavan.data.models.backend.sport.soccer.child;

import java.io.Serializable;

import serialization.JsonName;

public class Participant implements Serializable {

    @JsonName("id")
    public String id;

    @JsonName("name")
    public String name;

    @JsonName("cname")
    public String cname;

    @JsonName("cid")
    public String cid;

    @JsonName("kn")
    public Long kind;

    @JsonName("pos")
    public Long pos;

    @JsonName("gender")
    public Long gender;

    /**
     * True only when kn equals 4. A null kn gives false, so the Boolean result is never null.
     */
    public Boolean isCoach() {
        return kind != null && kind == 4;
    }
}
