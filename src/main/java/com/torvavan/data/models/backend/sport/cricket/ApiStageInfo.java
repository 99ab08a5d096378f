package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiCategory;
import com.torvavan.data.models.backend.sport.cricket.child.ApiMostRuns;
import com.torvavan.data.models.backend.sport.cricket.child.ApiMostWickets;
import com.torvavan.data.models.backend.sport.cricket.child.ApiStageBasic;
import com.torvavan.data.models.backend.sport.cricket.child.ApiStageInfoTeam;

import java.util.List;

import x8.JsonField;

/**
 * Adds info tab data to the basic stage fields. Counts and dates stay as strings, as sent.
 */
public class ApiStageInfo extends ApiStageBasic {

    @JsonField("champion")
    public String champion;

    @JsonField("foundedDate")
    public String foundedDate;

    @JsonField("numberOfTeams")
    public String numberOfTeams;

    @JsonField("teams")
    public List<ApiStageInfoTeam> teams;

    @JsonField("mostRuns")
    public ApiMostRuns mostRuns;

    @JsonField("mostWickets")
    public ApiMostWickets mostWickets;

    @JsonField("format")
    public String format;

    @JsonField("gender")
    public String gender;

    @JsonField("category")
    public ApiCategory category;

    /**
     * Resolves to the same-package ApiCountry with a String id, because child.ApiCountry is not
     * imported.
     */
    @JsonField("country")
    public ApiCountry country;

    /**
     * The JSON key "season" maps here.
     */
    @JsonField("season")
    public String seasonName;

    @JsonField("history")
    public String history;

}
