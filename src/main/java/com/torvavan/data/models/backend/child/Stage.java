package com.torvavan.data.models.backend.child;

import app.time.DateUtils;

import java.io.Serializable;
import java.util.List;

import json.JsonName;

/**
 * Competition stage shared by Match and Event. Its flags count as set only when they equal 1.
 */
public class Stage implements Serializable {

	@JsonName(value="c_id")
	public String cId;

	@JsonName(value="c_name")
	public String cName;

	@JsonName(value="s_id")
	public String sId;

    @JsonName(value="s_code")
	public String sCode;

    @JsonName(value="st_id")
	public String stId;

    @JsonName(value="st_name")
	public String stName;

    @JsonName(value="st_gender")
	public Long stGender;

	@JsonName(value="pid")
	public Long pid;

    @JsonName(value="season")
	public String season;

    @JsonName(value="st_order")
	public Integer stOrder;

    @JsonName(value="start")
	public String start;

    @JsonName(value="end")
	public String end;

    @JsonName(value="has_comms")
	public Integer hasComms;

    @JsonName(value="has_draw")
	public Integer hasDraw;

    @JsonName(value="has_incs")
	public Integer hasIncs;

    @JsonName(value="has_lineups")
	public Integer hasLineups;

    @JsonName(value="has_pdata")
	public Integer hasPdata;

    @JsonName(value="has_stats")
	public Integer hasStats;

    @JsonName(value="noDraw")
	public Integer noDraw;

    @JsonName(value="noScorers")
	public Integer noScorers;

    @JsonName(value="noTable")
	public Integer noTable;

    @JsonName(value="noTeamStats")
	public Integer noTeamStats;

    @JsonName(value="noTracker")
	public Integer noTracker;

	@JsonName(value = "matches")
    public List<Match> matches = null;

    /**
     * favourite and position have no JsonName, so they are set locally. They default to false and
     * 0.
     */
    public Boolean favourite = false;

	public Integer position = 0;

	/**
	 * end and start stay strings and are parsed by DateUtils.parseTimestamp on every call. The
	 * result is not cached.
	 */
	public long getEnd() {
        return DateUtils.parseTimestamp(end);
    }

    public long getStart() {
        return DateUtils.parseTimestamp(start);
    }

    /**
     * Each check treats null and any value other than 1 as false.
     */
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
