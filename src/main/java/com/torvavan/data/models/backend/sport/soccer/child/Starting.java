package com.torvavan.data.models.backend.sport.soccer.child;

import java.io.Serializable;

import serialization.JsonName;

public class Starting implements Serializable {

    @JsonName("e_in")
    public Long eIn;

    @JsonName("e_out")
    public Long eOut;

    @JsonName("id")
    public String id;

    @JsonName("j_name")
    public String jName;

    @JsonName("j_num")
    public Long jNum;

    @JsonName("kn")
    public Long kn;

    @JsonName("name")
    public String name;

    @JsonName("a_pos")
    public Long aPos;

    @JsonName("pos")
    public Integer pos;

    @JsonName("s_name")
    public String shortName;

    /**
     * Kept private and read through isCaptain. Only the value 1 counts; null or any other value
     * means not captain.
     */
    @JsonName("captain")
    private Short captain;

    public boolean isCaptain() {
        return captain != null && captain == 1;
    }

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
