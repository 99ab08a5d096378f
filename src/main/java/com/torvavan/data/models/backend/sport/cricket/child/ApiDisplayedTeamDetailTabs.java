/*
 * Four team-tab flags (info, matches, standings and squad), each false until the JSON sets it,
 * with value-based equality.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class ApiDisplayedTeamDetailTabs implements Serializable {

    @SerializedName("info")
    public boolean displayInfo = false;

    @SerializedName("matches")
    public boolean displayMatches = false;

    @SerializedName("standings")
    public boolean displayStandings = false;

    @SerializedName("squad")
    public boolean displaySquad = false;

    /**
     * Returns false at the first differing flag. The getClass check rules out subclass instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApiDisplayedTeamDetailTabs that = (ApiDisplayedTeamDetailTabs) o;

        if (displayInfo != that.displayInfo) return false;
        if (displayMatches != that.displayMatches) return false;
        if (displayStandings != that.displayStandings) return false;
        return displaySquad == that.displaySquad;
    }

    /**
     * The hash covers the same four flags as equals, in the same order.
     */
    @Override
    public int hashCode() {
        return Objects.hash(displayInfo, displayMatches, displayStandings, displaySquad);
    }
}
