/*
 * Gson-mapped head-to-head payload: an "h2h" object wrapping a list of matches, plus a top-level
 * list of teams. Both lists start as null and stay null when their key is missing from the JSON.
 */
package com.torvavan.data.models.backend.sport.soccer;

import com.torvavan.data.models.backend.child.Match;
import com.torvavan.data.models.backend.child.Team;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SoccerH2HModel implements Serializable {

    @SerializedName("h2h")
    public H2H h2h;

    /**
     * Exists only to hold the "matches" array nested inside the "h2h" object.
     */
    public static class H2H implements Serializable {

        @SerializedName("matches")
        public List<Match> matches = null;
    }

    @SerializedName("teams")
    public List<Team> teams = null;
}
