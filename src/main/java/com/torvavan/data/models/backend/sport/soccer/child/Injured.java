package com.torvavan.data.models.backend.sport.soccer.child;

import java.io.Serializable;

import serialization.JsonName;

public class Injured implements Serializable {

    @JsonName("e_in")
    public Long eIn;

    @JsonName("e_out")
    public Long eOut;

    @JsonName("id")
    public String id;

    @JsonName("j_name")
    public String jName;

    @JsonName("j_num")
    public String jNum;

    @JsonName("kn")
    public Long kn;

    @JsonName("name")
    public String name;

    @JsonName("a_pos")
    public Long aPos;

    @JsonName("pos")
    public String pos;

    @JsonName("s_name")
    public String shortName;

    /**
     * Falls back from name to shortName, then to "N/A", so it never returns null.
     */
    public String getName() {
        if (name != null) {
            return name;
        } else if (shortName != null) {
            return shortName;
        } else {
            return "N/A";
        }
    }
}
