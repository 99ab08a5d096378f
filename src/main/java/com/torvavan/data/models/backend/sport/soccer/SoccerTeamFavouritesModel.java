/*
 * Gson-mapped list of teams read from the "teams" key. The list is null when the key is missing.
 */
package com.torvavan.data.models.backend.sport.soccer;

import com.torvavan.data.models.backend.child.Team;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SoccerTeamFavouritesModel implements Serializable {

    @SerializedName("teams")
    public List<Team> teams = null;
}
