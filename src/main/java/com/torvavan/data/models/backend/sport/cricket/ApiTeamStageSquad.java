package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiStageBasic;
import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamBasic;
import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamSquadPlayer;

import java.util.List;

import x8.JsonField;

/**
 * A team's squad for one stage. It does not implement Serializable, unlike most models here.
 */
public class ApiTeamStageSquad {

    @JsonField("team")
    public ApiTeamBasic teamBasic;

    @JsonField("stage")
    public ApiStageBasic stageBasic;

    @JsonField("players")
    public List<ApiTeamSquadPlayer> players;
}
