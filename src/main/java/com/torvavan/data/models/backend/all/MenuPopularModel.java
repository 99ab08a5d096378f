/*
 * Gson model of a popular menu entry: a category id, a stage id and the stage name.
 */
package com.torvavan.data.models.backend.all;

import com.google.gson.annotations.SerializedName;

public class MenuPopularModel {
    @SerializedName("c_id")
    public String cId;
    @SerializedName("st_id")
    public String stId;
    @SerializedName("st_name")
    public String stName;
}
