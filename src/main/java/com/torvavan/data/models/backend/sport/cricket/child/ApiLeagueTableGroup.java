/*
 * One group of a league table: its id and name, a column flag, and the ranked team rows read from
 * the ranks key.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiLeagueTableGroup implements Serializable {

    @SerializedName("groupId")
    public String id;

    @SerializedName("groupName")
    public String name;

    /**
     * Primitive, so false when the key is absent.
     */
    @SerializedName("displayPointsColumn")
    public boolean displayPointsColumn;

    @SerializedName("ranks")
    public List<ApiLeagueTableTeam> leagueTableTeams;
}
