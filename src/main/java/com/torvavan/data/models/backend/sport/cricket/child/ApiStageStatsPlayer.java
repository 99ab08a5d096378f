/*
 * Player id and name with one statistic's value and type, both kept as text.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import com.google.gson.annotations.SerializedName;

public class ApiStageStatsPlayer extends ApiPlayerBasic {

    @SerializedName("statsVal")
    public String statsVal;

    @SerializedName("type")
    public String type;
}
