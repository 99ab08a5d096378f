package com.torvavan.data.models.backend.sport.soccer;

import com.torvavan.data.models.backend.all.MenuCategoryModel;
import com.torvavan.data.models.backend.child.Match;
import com.torvavan.data.models.backend.sport.soccer.child.Participant;

import java.io.Serializable;
import java.util.List;

import serialization.JsonName;

/**
 * Team page payload. results and fixtures share the Match type. Every list starts as null, so
 * check it before iterating.
 */
public class SoccerTeamModel implements Serializable {

    @JsonName("id")
    public String id;

    @JsonName("name")
    public String name;

    @JsonName("stages")
    public List<MenuCategoryModel.Stage> stages = null;

    @JsonName("participants")
    public List<Participant> participants = null;

    @JsonName("results")
    public List<Match> results = null;

    @JsonName("fixtures")
    public List<Match> fixtures = null;
}
