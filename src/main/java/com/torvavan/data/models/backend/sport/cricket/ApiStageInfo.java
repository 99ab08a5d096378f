/*
 * Stage details that extend the basic stage with champion, founding date, team count, teams,
 * leaders in runs and wickets, format, gender, category, country, season name and history text.
 */
package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiCategory;
import com.torvavan.data.models.backend.sport.cricket.child.ApiMostRuns;
import com.torvavan.data.models.backend.sport.cricket.child.ApiMostWickets;
import com.torvavan.data.models.backend.sport.cricket.child.ApiStageBasic;
import com.torvavan.data.models.backend.sport.cricket.child.ApiStageInfoTeam;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiStageInfo extends ApiStageBasic {

    @SerializedName("champion")
    public String champion;

    @SerializedName("foundedDate")
    public String foundedDate;

    /**
     * The team count arrives as a string, not a number, so any arithmetic needs a parse first.
     */
    @SerializedName("numberOfTeams")
    public String numberOfTeams;

    @SerializedName("teams")
    public List<ApiStageInfoTeam> teams;

    @SerializedName("mostRuns")
    public ApiMostRuns mostRuns;

    @SerializedName("mostWickets")
    public ApiMostWickets mostWickets;

    @SerializedName("format")
    public String format;

    @SerializedName("gender")
    public String gender;

    @SerializedName("category")
    public ApiCategory category;

    /**
     * Resolves to the parent package's ApiCountry, whose id is a String, not the Integer id of the
     * child package's ApiCountry.
     */
    @SerializedName("country")
    public ApiCountry country;

    /**
     * The season name is read from the JSON key season.
     */
    @SerializedName("season")
    public String seasonName;

    @SerializedName("history")
    public String history;

}
