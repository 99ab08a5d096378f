/*
 * Match-detail payload decoded by Gson, holding scores, timing, teams, lineups, incidents,
 * officials and competition fields for one match. Section availability arrives as Integer flags
 * that the has* helpers turn into booleans, true only for the value 1; hasIncidents and hasReferee
 * also require their lists to be non-empty. getRound turns the raw round string into display text
 * through BaseManager string resources, and the status helpers defer to MatchOverallStatus using
 * oStatus.
 */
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

import com.google.gson.annotations.SerializedName;
import base.BaseManager;

public class BaseMatchDetailModel implements Serializable {

    @SerializedName(value="status")
    public Integer status = null;

    @SerializedName(value="score")
    public List<String> score = null;

    @SerializedName(value="ht_score")
    public List<Long> htScore = null;

    @SerializedName(value="ft_score")
    public List<Long> ftScore = null;

    @SerializedName(value="pen_score")
    public List<String> penScore = null;

    @SerializedName(value="cov")
    public Long cov;

    @SerializedName(value="play")
    public Long play;

    @SerializedName(value="elapsed")
    public Long elapsed;

    @SerializedName(value="elapsed_t")
    public Long elapsedT;

    @SerializedName(value="elapsed_i")
    public Long elapsedI;

    @SerializedName(value="lineup_ok")
    public Long lineupOk;

    @SerializedName(value="lineup_confirmed")
    public Long lineupConfirmed;

    @SerializedName(value="lineup_update")
    public Long lineupUpdate;

    @SerializedName(value="ut")
    public Long ut;

    @SerializedName(value="teams")
    public List<Team> teams = null;

    @SerializedName(value="venue")
    public Venue venue;

    @SerializedName(value="stats")
    public List<Stat> stats = null;

    @SerializedName(value="lineup")
    public List<Lineup> lineup = null;

    @SerializedName(value="noTable")
    public Integer noTable;

    /**
     * Private and read only through hasVenue(), which treats null and any value other than 1 as
     * false; hasComms, hasIncs, hasStats and hasLineups follow the same pattern.
     */
    @SerializedName(value="has_venue")
    private Integer hasVenue;

    @SerializedName(value="comms")
    public List<Comm> comms = null;

    @SerializedName(value="has_comms")
    private Integer hasComms;

    @SerializedName(value="id")
    public String id;

    /**
     * Raw round label from the payload, private so callers get the localized form from getRound().
     */
    @SerializedName(value="round")
    private String round;

    /**
     * Maps the raw round by exact, case-sensitive match: the fractional knockout labels and the
     * named rounds each pick their own string resource, four spellings of the third-place match
     * share round_type_bronze, and anything else is passed as the argument of the round_value
     * format. For example "1/8" yields the round_type_of_008 text, "Semi Finals" with capitals
     * misses the "semi finals" case and goes to round_value, and null or "" yields "" without
     * touching resources.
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
            case "3rd place":
            case "3rd":
            case "bronze":
            case "third place":
                textRound = BaseManager.getString(R.string.round_type_bronze);
                break;
            // Unmatched labels, plain numbers such as "3" included, are not dropped but shown
            // through the round_value format.
            default:
                textRound = BaseManager.getString(R.string.round_value, this.round);
        }

        return textRound;
    }

    /**
     * Two levels of string keys lead to incident lists; hasIncidents() also needs this map to be
     * non-empty, so a has_incs of 1 with a missing or empty map reads as no incidents.
     */
    @SerializedName(value="incs")
    public Map<String, Map<String, List<Incident>>> incidents;

    @SerializedName(value="has_incs")
    private Integer hasIncs;

    @SerializedName(value="has_stats")
    private Integer hasStats;

    @SerializedName(value="has_lineups")
    private Integer hasLineups;

    /**
     * hasPdata, hasSubs and hasVar have no helper here, so callers compare them with 1 themselves.
     */
    @SerializedName(value="has_pdata")
    public Integer hasPdata;

    @SerializedName(value="has_referee")
    public Integer hasReferee;

    @SerializedName(value="refs")
    public List<Referee> referees = null;

    @SerializedName(value = "series")
    public List<Series> series = null;

    @SerializedName(value = "c_id")
    public String cId;

    @SerializedName(value = "c_name")
    public String cName;

    @SerializedName(value = "s_id")
    public String sId;

    @SerializedName(value = "s_code")
    public String sCode;

    @SerializedName(value = "st_id")
    public String stId;

    @SerializedName(value = "st_name")
    public String stName;

    @SerializedName(value = "st_gender")
    public Long stGender;

    @SerializedName(value = "pid")
    public String pid;

    @SerializedName(value = "start")
    public String start;

    @SerializedName(value = "has_subs")
    public Integer hasSubs;

    @SerializedName(value = "po_status")
    public Long poStatus;

    @SerializedName(value = "o_status")
    public Integer oStatus;

    @SerializedName(value = "status_txt")
    public String statusTxt;

    @SerializedName(value = "has_var")
    public Integer hasVar;

    @SerializedName(value = "p_status")
    public Long pStatus;

    @SerializedName(value = "pids")
    public List<Pid> pids = null;

    @SerializedName(value = "a_start")
    public Long aStart;

    @SerializedName(value = "a_end")
    public Long aEnd;

    /**
     * Each flag helper compares with equals(1), which boxes 1 to an Integer; this matches only
     * while the field stays Integer, since an Integer argument never equals a Long.
     */
    public boolean hasComments() {
        return hasComms != null && hasComms.equals(1);
    }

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
     * Scans pids and returns true on the first entry whose pid equals 8; entries with a null pid
     * are skipped, and a null or empty list gives false. The Long is unboxed for the comparison,
     * so the null check has to come first.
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
     * Requires both a has_referee flag of 1 and a non-empty refs list, so the flag alone is not
     * enough.
     */
    public boolean hasReferee() {
        return hasReferee != null && hasReferee.equals(1) && referees != null && !referees.isEmpty();
    }

    public boolean noTable() {
        return noTable != null && noTable.equals(1);
    }

    /**
     * Resolves oStatus through MatchOverallStatus.fromId and returns false only for CANCELED and
     * POSTPONED; every other status, finished ones included, allows predictions.
     */
    public boolean hasPredictions() {
        MatchOverallStatus status = MatchOverallStatus.fromId(oStatus);
        return !status.equals(MatchOverallStatus.CANCELED) && !status.equals(MatchOverallStatus.POSTPONED);
    }

    /**
     * The finished-state logic lives in MatchOverallStatus.isFinished; this method only passes the
     * raw oStatus through.
     */
    public boolean isMatchFinished() {
        return MatchOverallStatus.isFinished(oStatus);
    }
}
