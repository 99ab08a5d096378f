/*
 * Runs and wickets for a span of overs, boxed so a missing key reads null, not zero.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiKeyStatsOvers implements Serializable {

    /**
     * Filled from the JSON key runs, despite the field name.
     */
    @SerializedName("runs")
    public Integer scoreTotal;

    @SerializedName("wickets")
    public Integer wickets;

}
