/*
 * Gson model of the backend flags that say which team detail tabs to show. The flags are primitive
 * booleans, so each one defaults to false.
 */
package com.torvavan.data.models.backend.all;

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
    /**
     * This field is private and has no accessor in this class, yet equals and hashCode still
     * include it.
     */
    @SerializedName("squad")
    private boolean displaySquad = false;

    /**
     * Requires the exact same class, then compares all four flags, including the private squad
     * flag.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ApiDisplayedTeamDetailTabs that = (ApiDisplayedTeamDetailTabs) o;
        return !(displayInfo != that.displayInfo || displayMatches != that.displayMatches
                 || displayStandings != that.displayStandings || displaySquad != that.displaySquad);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayInfo, displayMatches, displayStandings, displaySquad);
    }
}
