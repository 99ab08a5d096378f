/*
 * Gson mapping of one commentary line: the minute, injury time, a numeric type and the text. All
 * numeric fields are boxed and null when absent.
 */
package com.torvavan.data.models.backend.sport.soccer.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Comm implements Serializable {

    @SerializedName("min")
    public Long min;

    @SerializedName("inj_time")
    public Long injTime;

    @SerializedName("type")
    public Long type;

    @SerializedName("txt")
    public String txt;

}
