/*
 * One match as listed under a stage or a team, decoded by Gson. Extending Stage gives it the
 * competition fields, the availability helpers and a nested matches list. It adds scores, teams,
 * series and status codes, plus set and game-score fields for set-based play.
 */
package com.torvavan.data.models.backend.child;

import com.torvavan.data.models.backend.sport.soccer.child.Set;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Match extends Stage {

	@SerializedName(value = "id")
    public String id;

    @SerializedName(value = "round")
    public String round;

    @SerializedName(value = "series")
    public List<Series> series;

	@SerializedName(value = "total_rounds")
    public String totalRounds;

	@SerializedName(value = "status")
    public Integer status;

    @SerializedName(value = "cov")
    public Long cov;

    @SerializedName(value = "pids")
    public List<Pid> pids = null;

    /**
     * Starts at 0, and that value stays when the payload has no win key.
     */
    @SerializedName(value = "win")
    public Long win = 0L;

    @SerializedName(value = "score")
    public List<String> score = null;

    @SerializedName(value = "ft_score")
    public List<Long> ftScore = null;

    @SerializedName(value = "pen_score")
    public List<String> penScore = null;

    @SerializedName(value = "elapsed_t")
    public Long elapsedT;

    @SerializedName(value = "has_referee")
    public Long hasReferee;

	@SerializedName(value = "has_venue")
    public Long hasVenue;

    @SerializedName(value = "teams")
    public List<Team> teams = null;

    @SerializedName(value = "ut")
    public Long ut;

    @SerializedName(value = "po_status")
    public Long poStatus;

    @SerializedName(value = "o_status")
    public Integer oStatus;

    @SerializedName(value = "status_txt")
    public String statusTxt;

    @SerializedName(value = "p_status")
    public Long pStatus;

    /**
     * Set here is the imported sport model class, not java.util.Set.
     */
    @SerializedName(value = "sets")
    public List<Set> sets = null;

    @SerializedName(value = "game_score")
    public List<String> gameScore = null;

    /**
     * Boxed, so a missing on_serve stays null rather than reading as 0.
     */
    @SerializedName(value = "on_serve")
    public Byte onServe = null;
}
