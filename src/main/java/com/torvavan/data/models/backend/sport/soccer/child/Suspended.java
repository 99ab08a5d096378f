/*
 * Gson-mapped suspended-player entry with the same key set as the other lineup person models.
 * getName always returns a display string. It falls back from the full name to the short name and
 * then to "N/A".
 */
package com.torvavan.data.models.backend.sport.soccer.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Suspended implements Serializable {

    @SerializedName("e_in")
    public Long eIn;

    @SerializedName("e_out")
    public Long eOut;

    @SerializedName("id")
    public String id;

    @SerializedName("j_name")
    public String jName;

    @SerializedName("j_num")
    public String jNum;

    @SerializedName("kn")
    public Long kn;

    @SerializedName("name")
    public String name;

    @SerializedName("a_pos")
    public Long aPos;

    @SerializedName("pos")
    public String pos;

    @SerializedName("s_name")
    public String shortName;

    /**
     * Full name first, then the "s_name" short name, then "N/A".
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
