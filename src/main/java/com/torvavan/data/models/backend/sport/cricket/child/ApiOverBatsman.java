/*
 * Player in an over: inherited id and name, with score and balls kept as strings, not numbers.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import com.google.gson.annotations.SerializedName;

public class ApiOverBatsman extends ApiPlayerBasic{

    @SerializedName("score")
    public String score;

    @SerializedName("balls")
    public String balls;
}
