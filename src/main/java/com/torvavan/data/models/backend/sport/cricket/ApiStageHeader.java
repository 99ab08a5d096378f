/*
 * Header for a stage: the basic stage, its icon URL, and the season stages listed under the JSON
 * key stageSeasons.
 */
package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiStageBasic;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiStageHeader implements Serializable {

    @SerializedName("stage")
    public ApiStageBasic stageBasic;

    @SerializedName("iconUrl")
    public String stageIconUrl;

    @SerializedName("stageSeasons")
    public List<ApiStage> stages;

}
