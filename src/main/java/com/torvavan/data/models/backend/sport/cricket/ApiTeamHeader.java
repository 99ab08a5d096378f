package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamBasic;
import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamHeaderSeasonStage;

import java.util.List;

import x8.JsonField;

/**
 * Does not implement Serializable, unlike most models here. The JSON key "team" fills teamBasic.
 */
public class ApiTeamHeader {

    @JsonField("team")
    public ApiTeamBasic teamBasic;

    @JsonField("stageSeasons")
    public List<ApiTeamHeaderSeasonStage> teamHeaderSeasonStages;

    @JsonField("currentStageSeasonId")
    public String currentStageSeasonId;

}
