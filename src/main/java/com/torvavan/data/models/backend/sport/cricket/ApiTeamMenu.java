/*
 * Team menu with international teams as a flat list and other teams grouped by country. Each group
 * is an ApiCountryTeams holding a country name and its teams.
 */
package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiCountryTeams;
import com.torvavan.data.models.backend.sport.cricket.child.ApiTeamBasic;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiTeamMenu implements Serializable {

    @SerializedName("internationalTeams")
    public List<ApiTeamBasic> internationalTeams;

    @SerializedName("countryTeams")
    public List<ApiCountryTeams> countryTeams;

}
