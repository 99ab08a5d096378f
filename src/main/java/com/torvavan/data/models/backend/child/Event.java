/*
 * Event entry inside a draw, decoded by Gson. It extends Stage, so it also carries the
 * competition, season and availability fields and their has* helpers. Its own fields hold id,
 * round, scores, teams and status, with ft_score read as strings and status read as a Long, unlike
 * Match.
 */
package com.torvavan.data.models.backend.child;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Event extends Stage {

    @SerializedName(value = "id")
    public String id;

    @SerializedName(value = "round")
    public String round;

    @SerializedName(value = "total_rounds")
    public String totalRounds;

    @SerializedName(value = "status")
    public Long status;

    @SerializedName(value = "score")
    public List<String> score = null;

    @SerializedName(value = "ft_score")
    public List<String> ftScore = null;

    @SerializedName(value = "pen_score")
    public List<String> penScore = null;

    @SerializedName(value = "cov")
    public Long cov;

    @SerializedName(value = "elapsed_t")
    public Long elapsedT;

    @SerializedName(value = "teams")
    public List<Team> teams = null;

    @SerializedName(value = "ut")
    public Long ut;

    @SerializedName(value = "pids")
    public List<Pid> pids = null;

    @SerializedName(value = "series")
    public List<Series> series = null;

    @SerializedName(value = "o_status")
    public Integer oStatus;
}
