/*
 * Team header: the basic team, its stage seasons and the id of the current one, all bound by Gson.
 * Unlike most models here, it does not implement Serializable.
 */
package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamBasic;
import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamHeaderSeasonStage;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiTeamHeader {

    @SerializedName("team")
    public ApiTeamBasic teamBasic;

    @SerializedName("stageSeasons")
    public List<ApiTeamHeaderSeasonStage> teamHeaderSeasonStages;

    /**
     * Kept as a plain id string. No entry of teamHeaderSeasonStages is looked up or linked here.
     */
    @SerializedName("currentStageSeasonId")
    public String currentStageSeasonId;

}
