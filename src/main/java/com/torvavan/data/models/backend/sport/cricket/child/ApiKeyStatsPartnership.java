/*
 * Partnership balls and runs as primitive ints, so a missing JSON key reads as 0 rather than null.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiKeyStatsPartnership implements Serializable {

    @SerializedName("balls")
    public int balls;

    @SerializedName("runs")
    public int runs;

}
