/*
 * Partnership totals with a per-player breakdown; runs and balls are boxed, unlike the ints in
 * ApiKeyStatsPartnership, and players stays null without its key.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiPartnership implements Serializable {

    @SerializedName("runs")
    public Integer runs;

    @SerializedName("balls")
    public Integer balls;

    @SerializedName("extra")
    public String extra;

    @SerializedName("players")
    public List<ApiPartnershipPlayer> players = null;
}
