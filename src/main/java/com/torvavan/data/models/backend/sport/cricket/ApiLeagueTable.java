/*
 * League table for one stage: the stage in basic form plus its groups, bound by Gson from the keys
 * stage and leagueTableGroups. The annotations, not the Java field names, decide the mapping.
 */
package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiLeagueTableGroup;
import com.torvavan.data.models.backend.sport.cricket.child.ApiStageBasic;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiLeagueTable implements Serializable {

    @SerializedName("stage")
    public ApiStageBasic stageBasic;

    @SerializedName("leagueTableGroups")
    public List<ApiLeagueTableGroup> leagueTableGroups;
}
