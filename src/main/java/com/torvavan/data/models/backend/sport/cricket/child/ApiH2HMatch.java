/*
 * Past head-to-head match with its teams, id, start timestamp and format. The format key is stored
 * in displayForm.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiH2HMatch implements Serializable {

    @SerializedName("teams")
    public List<ApiH2HTeam> h2HTeams;

    @SerializedName("mId")
    public String matchId;

    @SerializedName("startDt")
    public Long startDateTimeUTCTs;

    @SerializedName("format")
    public String displayForm;
}
