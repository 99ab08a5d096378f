/*
 * A team and its lineup as a list of basic players; the list is null when players is absent.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiTeamLineups implements Serializable {

    @SerializedName("team")
    public ApiTeamBasic teamBasic;

    @SerializedName("players")
    public List<ApiPlayerBasic> players;
}
