package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;
import java.util.List;

import x8.JsonField;

/**
 * The country is a plain name string, not an ApiCountry object.
 */
public class ApiCountryTeams implements Serializable {

    @JsonField("country")
    public String country;

    @JsonField("teams")
    public List<ApiTeamBasic> teams;
}
