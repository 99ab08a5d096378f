/*
 * Holds a match's over-by-over data as one ApiTeamInningOvers per element of the JSON
 * teamInningOvers array.
 */
package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamInningOvers;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiMatchOvers implements Serializable {

    @SerializedName("teamInningOvers")
    public List<ApiTeamInningOvers> apiInningOversList;

}
