/*
 * Package-private stage record adding season, category and gender to its parent's id and name;
 * only code in this package can refer to it.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import com.google.gson.annotations.SerializedName;

class ApiMatchStageInfo extends ApiStageBasicInfo {

    @SerializedName("season")
    public String season;

    @SerializedName("category")
    public ApiCategory category;

    @SerializedName("gender")
    public String gender;

    public ApiMatchStageInfo() {}
}
