/*
 * Gson-mapped lineup for one side: a position value plus lists of starters, substitutes, injured
 * and suspended players and coaches. Each list is null when its key is absent.
 * hasDataForSoccerField decides from the starters alone whether a field layout can be drawn.
 */
package com.torvavan.data.models.backend.sport.soccer.child;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Lineup implements Serializable {

    @SerializedName("pos")
    public Long pos;

    @SerializedName("starting")
    public List<Starting> startings = null;

    @SerializedName("substitutes")
    public List<Substitute> substitutes = null;

    @SerializedName("injured")
    public List<Injured> injured = null;

    @SerializedName("suspended")
    public List<Suspended> suspended = null;

    @SerializedName("coaches")
    public List<Coach> coaches = null;

    /**
     * Needs at least 11 starters and at least one starter whose pos is above 11. Ten starters give
     * false at once; eleven starters all with pos from 1 to 11 also give false; one starter with
     * pos 12 gives true. Starters with a null pos are skipped.
     */
    public boolean hasDataForSoccerField() {
        if (this.startings == null || this.startings.size() <= 10) {
            return false;
        } else {
            for (Starting starting : this.startings) {
                if (starting.pos != null && starting.pos > 11) {
                    return true;
                }
            }
            return false;
        }
    }
}
