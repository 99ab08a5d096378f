/*
 * Basic innings identity: number from key no, order, and total score. ApiInning extends it and
 * ApiInningOvers refers to it.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiInningInfo implements Serializable {

    @SerializedName("no")
    public Integer number;

    @SerializedName("order")
    public Integer order;

    @SerializedName("scoreTotal")
    public ApiScoreTotal scoreTotal;

}
