/*
 * Gson-mapped team page: id and name, the stages it appears in, its participants, and two match
 * lists, one for results and one for fixtures. Every list starts as null and remains null when its
 * key is absent.
 */
package com.torvavan.data.models.backend.sport.soccer;

import com.torvavan.data.models.backend.all.MenuCategoryModel;
import com.torvavan.data.models.backend.child.Match;
import com.torvavan.data.models.backend.sport.soccer.child.Participant;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SoccerTeamModel implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("stages")
    public List<MenuCategoryModel.Stage> stages = null;

    /**
     * Soccer Participant entries; Participant.isCoach tells coaches apart from the rest.
     */
    @SerializedName("participants")
    public List<Participant> participants = null;

    /**
     * Results and fixtures share the Match type and differ only by the JSON key they come from.
     */
    @SerializedName("results")
    public List<Match> results = null;

    @SerializedName("fixtures")
    public List<Match> fixtures = null;
}
