/*
 * Extras of an innings split into leg byes, byes, wides, penalties and no-balls, with their total
 * under sum. Every value is a string.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiExtras implements Serializable {

    @SerializedName("legbye")
    public String legbye;

    @SerializedName("bye")
    public String bye;

    @SerializedName("wide")
    public String wide;

    @SerializedName("penalty")
    public String penalty;

    @SerializedName("noball")
    public String noball;

    @SerializedName("sum")
    public String sum;

}
