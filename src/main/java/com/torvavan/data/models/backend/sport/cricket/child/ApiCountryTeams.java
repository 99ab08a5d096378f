/*
 * Groups teams under a country that is given as a plain string, not an ApiCountry object.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiCountryTeams implements Serializable {

    @SerializedName("country")
    public String country;

    @SerializedName("teams")
    public List<ApiTeamBasic> teams;
}
