/*
 * Squad of one team for one stage: the team and the stage in basic form plus the player list from
 * key players. It does not implement Serializable.
 */
package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiStageBasic;
import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamBasic;
import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamSquadPlayer;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiTeamStageSquad {

    @SerializedName("team")
    public ApiTeamBasic teamBasic;

    @SerializedName("stage")
    public ApiStageBasic stageBasic;

    @SerializedName("players")
    public List<ApiTeamSquadPlayer> players;
}
