package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;
import java.util.List;

import x8.JsonField;

public class ApiH2HTeamWithLastResults implements Serializable {

    @JsonField("team")
    public ApiTeamBasic team;

    /**
     * Recent results are kept as raw strings, in list order.
     */
    @JsonField("lastResults")
    public List<String> lastResults;

}
