package com.torvavan.data.models.backend.child;

import java.util.List;

import json.JsonName;

/**
 * Draw event. It extends Stage, so it also carries the competition and stage fields. Unlike Match,
 * status here is a Long and ftScore holds strings.
 */
public class Event extends Stage {

    @JsonName(value = "id")
    public String id;

    @JsonName(value = "round")
    public String round;

    @JsonName(value = "total_rounds")
    public String totalRounds;

    @JsonName(value = "status")
    public Long status;

    @JsonName(value = "score")
    public List<String> score = null;

    @JsonName(value = "ft_score")
    public List<String> ftScore = null;

    @JsonName(value = "pen_score")
    public List<String> penScore = null;

    @JsonName(value = "cov")
    public Long cov;

    @JsonName(value = "elapsed_t")
    public Long elapsedT;

    @JsonName(value = "teams")
    public List<Team> teams = null;

    @JsonName(value = "ut")
    public Long ut;

    @JsonName(value = "pids")
    public List<Pid> pids = null;

    @JsonName(value = "series")
    public List<Series> series = null;

    @JsonName(value = "o_status")
    public Integer oStatus;
}
