/*
 * Stage id and name from the parent class, extended with season name, category and gender read
 * from the same JSON object.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import com.google.gson.annotations.SerializedName;

public class ApiMatchInfoStage extends ApiStageBasic {

    @SerializedName("season")
    public String seasonName;

    @SerializedName("category")
    public ApiCategory category;

    @SerializedName("gender")
    public String gender;

}
