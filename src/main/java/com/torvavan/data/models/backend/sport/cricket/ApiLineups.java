package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamLineups;

import java.io.Serializable;
import java.util.List;

import x8.JsonField;

/**
 * Wraps the JSON "lineups" array of team lineups.
 */
public class ApiLineups implements Serializable {

    @JsonField("lineups")
    public List<ApiTeamLineups> teamLineups;

}
