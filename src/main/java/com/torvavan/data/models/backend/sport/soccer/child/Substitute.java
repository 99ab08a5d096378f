package com.torvavan.data.models.backend.sport.soccer.child;

import java.io.Serializable;

import serialization.JsonName;

public class Substitute implements Serializable {

    @JsonName("e_in")
    public Long eIn;

    @JsonName("e_out")
    public Long eOut;

    @JsonName("id")
    public String id;

    @JsonName("j_name")
    public String jName;

    /**
     * Defaults to "", while the other lineup classes start jNum as null.
     */
    @JsonName("j_num")
    public String jNum = "";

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
     * Falls back to "" instead of "N/A" when both names are null.
     */
    public String getName() {
        if (name != null) {
            return name;
        } else if (shortName != null) {
            return shortName;
        } else {
            return "";
        }
    }
}
