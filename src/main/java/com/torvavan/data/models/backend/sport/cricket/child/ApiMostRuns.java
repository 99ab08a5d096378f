/*
 * Player id and name plus a boxed run count, null when the key is absent.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import com.google.gson.annotations.SerializedName;

public class ApiMostRuns extends ApiPlayerBasic {

    @SerializedName("runs")
    public Integer runs;
}
