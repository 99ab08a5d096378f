/*
 * One innings score on top of ApiScoreTotal's fields, adding an int order, required text and run
 * rate from crrRunRate.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import com.google.gson.annotations.SerializedName;

public class ApiScore extends ApiScoreTotal {

    @SerializedName("order")
    public int order;

    @SerializedName("req")
    public String req;

    @SerializedName("crrRunRate")
    public String runRate;

}
