/*
 * Season name from ApiSeason plus the stage, read from the stage key.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import com.google.gson.annotations.SerializedName;

public class ApiSeasonStage extends ApiSeason {

    @SerializedName("stage")
    public ApiStageBasic stageBasic;
}
