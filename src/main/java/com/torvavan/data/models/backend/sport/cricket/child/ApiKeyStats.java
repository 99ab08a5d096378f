/*
 * Holds a match's key statistics as parsed by Gson: two over-window summaries and one partnership
 * object, beside string fields for last wicket and powerplay.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiKeyStats implements Serializable {

    @SerializedName("lastFiveOvers")
    public ApiKeyStatsOvers lastFiveOvers;

    @SerializedName("lastTenOvers")
    public ApiKeyStatsOvers lastTenOvers;

    @SerializedName("lastWicket")
    public String lastWicket;

    @SerializedName("partnership")
    public ApiKeyStatsPartnership partnership;

    /**
     * Raw text; null when the key is missing.
     */
    @SerializedName("powerplay")
    public String powerplay;
}
