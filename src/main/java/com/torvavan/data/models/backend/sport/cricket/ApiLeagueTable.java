package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiLeagueTableGroup;
import com.torvavan.data.models.backend.sport.cricket.child.ApiStageBasic;

import java.io.Serializable;
import java.util.List;

import x8.JsonField;

/**
 * League table for one stage, split into groups.
 */
public class ApiLeagueTable implements Serializable {

    /**
     * The JSON key "stage" holds the basic stage, not a full ApiStage.
     */
    @JsonField("stage")
    public ApiStageBasic stageBasic;

    @JsonField("leagueTableGroups")
    public List<ApiLeagueTableGroup> leagueTableGroups;
}
