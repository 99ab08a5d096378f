/*
 * Gson-mapped match incident holding player references, assists, the minute, a position and a
 * running score as a string list. Its numeric type is resolved through IncidentType.fromId so the
 * two display checks can decide what the incident shows. Both checks return false when the type is
 * missing or unrecognised.
 */
package com.torvavan.data.models.backend.sport.soccer.child;

import com.torvavan.data.enums.backend.IncidentType;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Incident implements Serializable {

    @SerializedName("assists")
    public List<Assist> assists = null;

    @SerializedName("id")
    public String id;

    @SerializedName("min")
    public Long min;

    @SerializedName("pl_id")
    public String plId;

    @SerializedName("pl_name")
    public String plName;

    @SerializedName("pl_name_o")
    public String plNameO;

    @SerializedName("pl_num")
    public Long plNum;

    @SerializedName("pl_num_o")
    public Long plNumO;

    @SerializedName("pl_s_name")
    public String plSName;

    @SerializedName("pl_s_name_o")
    public String plSNameO;

    @SerializedName("pos")
    public Long pos;

    @SerializedName("score")
    public List<String> score = null;

    @SerializedName("type")
    public Long type;

    /**
     * True only for the four penalty kinds: in-game penalty, missed penalty, and scored or missed
     * shoot-out penalty.
     */
    public boolean showPenalty() {
        if (type != null) {
            // fromId may yield null for an id it does not know, hence the null check before the
            // switch.
            IncidentType incidentType = IncidentType.fromId(type);
            if (incidentType != null) {
                // Every other recognised kind falls to default and returns false.
                switch (incidentType) {
                    case PENALTY:
                    case MISSED_PENALTY:
                    case SHOOTOUT_MISSED_PENALTY:
                    case SHOOTOUT_PENALTY:
                        return true;

                    default:
                        return false;
                }
            }
        }
        return false;
    }

    /**
     * Covers every goal kind, own goals and extra-time goals, the four penalty kinds and both
     * cancelled-goal kinds, so a missed or cancelled attempt still shows the score. Any other
     * recognised kind, and any unknown or null type, returns false.
     */
    public boolean showScore() {
        if (type != null) {
            IncidentType incidentType = IncidentType.fromId(type);
            if (incidentType != null) {
                switch (incidentType) {
                    case REGULAR_GOAL:
                    case OWN_GOAL:
                    case EXTRA_TIME_GOAL:
                    case EXTRA_TIME_OWN_GOAL:
                    case PENALTY:
                    case MISSED_PENALTY:
                    case SHOOTOUT_MISSED_PENALTY:
                    case SHOOTOUT_PENALTY:
                    case CANCELED_GOAL:
                    case VAR_CANCELED_GOAL:
                        return true;

                    default:
                        return false;
                }
            }
        }
        return false;
    }
}
