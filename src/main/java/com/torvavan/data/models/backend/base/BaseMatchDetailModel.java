package com.torvavan.data.models.backend.base;

import com.torvavan.R;
import com.torvavan.data.models.backend.child.Pid;
import com.torvavan.data.models.backend.child.Series;
import com.torvavan.data.models.backend.child.Team;
import com.torvavan.data.models.backend.sport.soccer.child.Comm;
import com.torvavan.data.models.backend.sport.soccer.child.Incident;
import com.torvavan.data.models.backend.sport.soccer.child.Lineup;
import com.torvavan.data.models.backend.sport.soccer.child.Referee;
import com.torvavan.data.models.backend.sport.soccer.child.Stat;
import com.torvavan.data.models.backend.sport.soccer.child.Venue;
import com.mivenix.favourites.enums.match.MatchOverallStatus;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import json.JsonName;
import base.BaseManager;

/**
 * Match detail as decoded from the backend. Each has_* and noTable flag counts as true only when
 * it equals 1, so null and any other value read as false.
 */
public class BaseMatchDetailModel implements Serializable {

    @JsonName(value="status")
    public Integer status = null;

    @JsonName(value="score")
    public List<String> score = null;

    @JsonName(value="ht_score")
    public List<Long> htScore = null;

    @JsonName(value="ft_score")
    public List<Long> ftScore = null;

    @JsonName(value="pen_score")
    public List<String> penScore = null;

    @JsonName(value="cov")
    public Long cov;

    @JsonName(value="play")
    public Long play;

    @JsonName(value="elapsed")
    public Long elapsed;

    @JsonName(value="elapsed_t")
    public Long elapsedT;

    @JsonName(value="elapsed_i")
    public Long elapsedI;

    @JsonName(value="lineup_ok")
    public Long lineupOk;

    @JsonName(value="lineup_confirmed")
    public Long lineupConfirmed;

    @JsonName(value="lineup_update")
    public Long lineupUpdate;

    @JsonName(value="ut")
    public Long ut;

    @JsonName(value="teams")
    public List<Team> teams = null;

    @JsonName(value="venue")
    public Venue venue;

    @JsonName(value="stats")
    public List<Stat> stats = null;

    @JsonName(value="lineup")
    public List<Lineup> lineup = null;

    @JsonName(value="noTable")
    public Integer noTable;

    /**
     * The private flags are read only through the boolean accessors below.
     */
    @JsonName(value="has_venue")
    private Integer hasVenue;

    @JsonName(value="comms")
    public List<Comm> comms = null;

    @JsonName(value="has_comms")
    private Integer hasComms;

    @JsonName(value="id")
    public String id;

    @JsonName(value="round")
    private String round;

    /**
     * Null or empty round gives "". Matching is exact and case-sensitive, so "Final" or "Semi
     * Finals" fall through to the default.
     */
    public String getRound() {
        if (round == null || round.isEmpty())
            return "";

        String textRound;
        switch (this.round) {
            case "1/512":
                textRound = BaseManager.getString(R.string.round_type_of_512);
                break;
            case "1/256":
                textRound = BaseManager.getString(R.string.round_type_of_256);
                break;
            case "1/128":
                textRound = BaseManager.getString(R.string.round_type_of_128);
                break;
            case "1/96":
                textRound = BaseManager.getString(R.string.round_type_of_096);
                break;
            case "1/64":
                textRound = BaseManager.getString(R.string.round_type_of_064);
                break;
            case "1/48":
                textRound = BaseManager.getString(R.string.round_type_of_048);
                break;
            case "1/32":
                textRound = BaseManager.getString(R.string.round_type_of_032);
                break;
            case "1/28":
                textRound = BaseManager.getString(R.string.round_type_of_028);
                break;
            case "1/24":
                textRound = BaseManager.getString(R.string.round_type_of_024);
                break;
            case "1/16":
                textRound = BaseManager.getString(R.string.round_type_of_016);
                break;
            case "1/14":
                textRound = BaseManager.getString(R.string.round_type_of_014);
                break;
            case "1/12":
                textRound = BaseManager.getString(R.string.round_type_of_012);
                break;
            case "1/8":
                textRound = BaseManager.getString(R.string.round_type_of_008);
                break;
            case "1/7":
                textRound = BaseManager.getString(R.string.round_type_of_007);
                break;
            case "1/6":
                textRound = BaseManager.getString(R.string.round_type_of_006);
                break;
            case "1/3":
                textRound = BaseManager.getString(R.string.round_type_of_003);
                break;
            case "semi finals":
                textRound = BaseManager.getString(R.string.round_type_semi_finals);
                break;
            case "quarter finals":
                textRound = BaseManager.getString(R.string.round_type_quarter_finals);
                break;
            case "final":
                textRound = BaseManager.getString(R.string.round_type_final);
                break;
            // Four spellings of the same round all map to the bronze label.
            case "3rd place":
            case "3rd":
            case "bronze":
            case "third place":
                textRound = BaseManager.getString(R.string.round_type_bronze);
                break;
            // Unlisted text such as "Group A" is passed as the format argument of round_value
            // rather than being dropped.
            default:
                textRound = BaseManager.getString(R.string.round_value, this.round);
        }

        return textRound;
    }

    /**
     * This is a two-level map keyed by JSON object keys. hasIncidents treats an empty outer map as
     * having no incidents.
     */
    @JsonName(value="incs")
    public Map<String, Map<String, List<Incident>>> incidents;

    @JsonName(value="has_incs")
    private Integer hasIncs;

    @JsonName(value="has_stats")
    private Integer hasStats;

    @JsonName(value="has_lineups")
    private Integer hasLineups;

    @JsonName(value="has_pdata")
    public Integer hasPdata;

    @JsonName(value="has_referee")
    public Integer hasReferee;

    @JsonName(value="refs")
    public List<Referee> referees = null;

    @JsonName(value = "series")
    public List<Series> series = null;

    @JsonName(value = "c_id")
    public String cId;

    @JsonName(value = "c_name")
    public String cName;

    @JsonName(value = "s_id")
    public String sId;

    @JsonName(value = "s_code")
    public String sCode;

    @JsonName(value = "st_id")
    public String stId;

    @JsonName(value = "st_name")
    public String stName;

    @JsonName(value = "st_gender")
    public Long stGender;

    @JsonName(value = "pid")
    public String pid;

    @JsonName(value = "start")
    public String start;

    @JsonName(value = "has_subs")
    public Integer hasSubs;

    @JsonName(value = "po_status")
    public Long poStatus;

    @JsonName(value = "o_status")
    public Integer oStatus;

    @JsonName(value = "status_txt")
    public String statusTxt;

    @JsonName(value = "has_var")
    public Integer hasVar;

    @JsonName(value = "p_status")
    public Long pStatus;

    @JsonName(value = "pids")
    public List<Pid> pids = null;

    @JsonName(value = "a_start")
    public Long aStart;

    @JsonName(value = "a_end")
    public Long aEnd;

    public boolean hasComments() {
        return hasComms != null && hasComms.equals(1);
    }

    /**
     * The flag alone is not enough: has_incs 1 with a null or empty incidents map still gives
     * false.
     */
    public boolean hasIncidents(){
        return hasIncs != null && hasIncs.equals(1) && incidents != null && !incidents.isEmpty();
    }

    public boolean hasStatistics() {
        return hasStats != null && hasStats.equals(1);
    }

    public boolean hasLinesUps(){
        return hasLineups != null && hasLineups.equals(1);
    }

    /**
     * True when any pid entry has pid 8. The null check must come first, because comparing a null
     * Long with an int literal unboxes it and throws NullPointerException.
     */
    public boolean hasTracker() {
        if (pids != null && !pids.isEmpty())
            for (Pid pid : pids)
                if (pid.pid != null && pid.pid == 8)
                    return true;

        return false;
    }

    public boolean hasVenue() {
        return hasVenue != null && hasVenue.equals(1);
    }

    /**
     * Like hasIncidents, this needs both the flag and a non-empty referees list.
     */
    public boolean hasReferee() {
        return hasReferee != null && hasReferee.equals(1) && referees != null && !referees.isEmpty();
    }

    public boolean noTable() {
        return noTable != null && noTable.equals(1);
    }

    /**
     * Predictions are offered for every overall status except canceled and postponed.
     */
    public boolean hasPredictions() {
        MatchOverallStatus status = MatchOverallStatus.fromId(oStatus);
        return !status.equals(MatchOverallStatus.CANCELED) && !status.equals(MatchOverallStatus.POSTPONED);
    }

    /**
     * The raw oStatus is passed through, so it may be null here.
     */
    public boolean isMatchFinished() {
        return MatchOverallStatus.isFinished(oStatus);
    }
}
