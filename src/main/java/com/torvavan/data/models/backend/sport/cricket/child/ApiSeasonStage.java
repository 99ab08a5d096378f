package com.torvavan.data.models.backend.sport.cricket.child;

import x8.SerializedName;

/**
 * Adds the stage to the season name from ApiSeason.
 */
public class ApiSeasonStage extends ApiSeason {

    @SerializedName("stage")
    public ApiStageBasic stageBasic;
}
