/*
 * Gson model of a live match count for one sport, given by id and name. The count arrives as a
 * String, not a number.
 */
package com.torvavan.data.models.backend.all;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * All three fields are strings, so callers must parse sLiveMatchCount themselves before doing any
 * arithmetic.
 */
public class LiveMatchesCountModel implements Serializable {
    @SerializedName("s_id")
    public String sId;
    @SerializedName("s_name")
    public String sName;
    @SerializedName("s_live_match_count")
    public String sLiveMatchCount;
}
