package com.torvavan.data.models.backend.child;

import com.torvavan.data.models.backend.sport.soccer.child.Set;

import java.util.List;

import json.JsonName;

/**
 * Match within a stage, inheriting the Stage fields. Status is an Integer and ftScore holds Longs,
 * so values cannot be copied straight from Event.
 */
public class Match extends Stage {

	@JsonName(value = "id")
    public String id;

    @JsonName(value = "round")
    public String round;

    @JsonName(value = "series")
    public List<Series> series;

	@JsonName(value = "total_rounds")
    public String totalRounds;

	@JsonName(value = "status")
    public Integer status;

    @JsonName(value = "cov")
    public Long cov;

    @JsonName(value = "pids")
    public List<Pid> pids = null;

    /**
     * win starts at 0 rather than null, unlike the other numeric fields here.
     */
    @JsonName(value = "win")
    public Long win = 0L;

    @JsonName(value = "score")
    public List<String> score = null;

    @JsonName(value = "ft_score")
    public List<Long> ftScore = null;

    @JsonName(value = "pen_score")
    public List<String> penScore = null;

    @JsonName(value = "elapsed_t")
    public Long elapsedT;

    @JsonName(value = "has_referee")
    public Long hasReferee;

	@JsonName(value = "has_venue")
    public Long hasVenue;

    @JsonName(value = "teams")
    public List<Team> teams = null;

    @JsonName(value = "ut")
    public Long ut;

    @JsonName(value = "po_status")
    public Long poStatus;

    @JsonName(value = "o_status")
    public Integer oStatus;

    @JsonName(value = "status_txt")
    public String statusTxt;

    @JsonName(value = "p_status")
    public Long pStatus;

    @JsonName(value = "sets")
    public List<Set> sets = null;

    @JsonName(value = "game_score")
    public List<String> gameScore = null;

    /**
     * onServe is a Byte and starts as null.
     */
    @JsonName(value = "on_serve")
    public Byte onServe = null;
}
