package com.torvavan.data.models.backend.sport.soccer;

import com.torvavan.data.models.backend.child.Team;

import java.io.Serializable;
import java.util.List;

import serialization.JsonName;

/**
 * Wraps the favourite teams; the list starts as null, not empty.
 */
public class SoccerTeamFavouritesModel implements Serializable {

    @JsonName("teams")
    public List<Team> teams = null;
}
