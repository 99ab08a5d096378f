package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;
import java.util.List;

import x8.JsonField;

public class ApiH2HMatch implements Serializable {

    @JsonField("teams")
    public List<ApiH2HTeam> h2HTeams;

    @JsonField("mId")
    public String matchId;

    @JsonField("startDt")
    public Long startDateTimeUTCTs;

    /**
     * The JSON key "format" fills displayForm.
     */
    @JsonField("format")
    public String displayForm;
}
