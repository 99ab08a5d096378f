/*
 * One partner's share of a partnership, adding boxed runs and balls to the fields of
 * ApiBasicPlayer.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import com.google.gson.annotations.SerializedName;

public class ApiPartnershipPlayer extends ApiBasicPlayer {

    @SerializedName("runs")
    public Integer runs;

    @SerializedName("balls")
    public Integer balls;
}
