/*
 * Pairs a team with its recent results, kept as a list of plain strings from key lastResults.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiH2HTeamWithLastResults implements Serializable {

    @SerializedName("team")
    public ApiTeamBasic team;

    @SerializedName("lastResults")
    public List<String> lastResults;

}
