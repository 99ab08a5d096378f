package com.torvavan.data.models.backend.sport.cricket.child;

import java.util.List;

import x8.JsonField;

public class ApiH2HTeam extends ApiTeamBasic {

    /**
     * Primitive, so it is false when not set.
     */
    @JsonField("isWinner")
    public boolean isWinner;

    @JsonField("scores")
    public List<ApiScore> scores;
}
