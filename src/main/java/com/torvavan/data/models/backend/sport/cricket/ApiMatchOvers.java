package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamInningOvers;

import java.io.Serializable;
import java.util.List;

import x8.JsonField;

/**
 * Wraps the JSON "teamInningOvers" array under a longer field name.
 */
public class ApiMatchOvers implements Serializable {

    @JsonField("teamInningOvers")
    public List<ApiTeamInningOvers> apiInningOversList;

}
