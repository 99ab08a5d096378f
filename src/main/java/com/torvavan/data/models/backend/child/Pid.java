/*
 * Pairs a string id with a numeric pid code; BaseMatchDetailModel.hasTracker looks for the code 8
 * among these.
 */
package com.torvavan.data.models.backend.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Pid implements Serializable {

    @SerializedName(value="id")
    public String id;

    @SerializedName(value="pid")
    public Long pid;
}
