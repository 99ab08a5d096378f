/*
 * Stage entry decoded by Gson, and the base class of Match and Event. Availability arrives as
 * Integer flags that count as true only when equal to 1. Dates arrive as strings, which getStart
 * and getEnd turn into long timestamps through DateUtils.parseTimestamp on each call. favourite
 * and position are local state with defaults of false and 0.
 */
package com.torvavan.data.models.backend.child;

import app.time.DateUtils;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Stage implements Serializable {

	@SerializedName(value="c_id")
	public String cId;

	@SerializedName(value="c_name")
	public String cName;

	@SerializedName(value="s_id")
	public String sId;

    @SerializedName(value="s_code")
	public String sCode;

    @SerializedName(value="st_id")
	public String stId;

    @SerializedName(value="st_name")
	public String stName;

    @SerializedName(value="st_gender")
	public Long stGender;

	@SerializedName(value="pid")
	public Long pid;

    @SerializedName(value="season")
	public String season;

    @SerializedName(value="st_order")
	public Integer stOrder;

    @SerializedName(value="start")
	public String start;

    @SerializedName(value="end")
	public String end;

    @SerializedName(value="has_comms")
	public Integer hasComms;

    @SerializedName(value="has_draw")
	public Integer hasDraw;

    @SerializedName(value="has_incs")
	public Integer hasIncs;

    @SerializedName(value="has_lineups")
	public Integer hasLineups;

    @SerializedName(value="has_pdata")
	public Integer hasPdata;

    @SerializedName(value="has_stats")
	public Integer hasStats;

    /**
     * The no* flags other than noTable have no helper, so callers test them against 1 directly.
     */
    @SerializedName(value="noDraw")
	public Integer noDraw;

    @SerializedName(value="noScorers")
	public Integer noScorers;

    @SerializedName(value="noTable")
	public Integer noTable;

    @SerializedName(value="noTeamStats")
	public Integer noTeamStats;

    @SerializedName(value="noTracker")
	public Integer noTracker;

	/**
	 * Matches within this stage; Match itself extends Stage, so each entry carries the same fields
	 * again.
	 */
	@SerializedName(value = "matches")
    public List<Match> matches = null;

    /**
     * favourite and position carry no SerializedName and start at false and 0.
     */
    public Boolean favourite = false;

	public Integer position = 0;

	/**
	 * Parses the end string again on every call; nothing is cached, so sorting repeatedly by date
	 * repeats the parse.
	 */
	public long getEnd() {
        return DateUtils.parseTimestamp(end);
    }

    public long getStart() {
        return DateUtils.parseTimestamp(start);
    }

    public boolean hasComms() {
        return hasComms != null && hasComms.equals(1);
    }

    public boolean hasDraw() {
        return hasDraw != null && hasDraw.equals(1);
    }

    public boolean hasIncs() {
        return hasIncs != null && hasIncs.equals(1);
    }

    public boolean hasLineups() {
        return hasLineups != null && hasLineups.equals(1);
    }

    public boolean hasPdata() {
        return hasPdata != null && hasPdata.equals(1);
    }

    public boolean hasStats() {
        return hasStats != null && hasStats.equals(1);
    }

    public boolean noTable() {
        return noTable != null && noTable.equals(1);
    }
}
