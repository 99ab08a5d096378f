/*
 * Holds the teams' lineups, read by Gson from the JSON key lineups into the teamLineups list.
 */
package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamLineups;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiLineups implements Serializable {

    @SerializedName("lineups")
    public List<ApiTeamLineups> teamLineups;

}
