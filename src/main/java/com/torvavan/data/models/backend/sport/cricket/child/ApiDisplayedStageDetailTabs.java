/*
 * Four stage-tab flags (info, matches, standings and stats), each false by default, compared and
 * hashed by value.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class ApiDisplayedStageDetailTabs implements Serializable {

    @SerializedName("info")
    public boolean displayInfo = false;

    @SerializedName("matches")
    public boolean displayMatches = false;

    @SerializedName("standings")
    public boolean displayStandings = false;

    @SerializedName("stats")
    public boolean displayStats = false;

    /**
     * Equal only for the same runtime class with all four flags matching.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApiDisplayedStageDetailTabs that = (ApiDisplayedStageDetailTabs) o;
        return displayInfo == that.displayInfo &&
                displayMatches == that.displayMatches &&
                displayStandings == that.displayStandings &&
                displayStats == that.displayStats;
    }

    /**
     * Uses exactly the flags that equals checks, so equal instances hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(displayInfo, displayMatches, displayStandings, displayStats);
    }
}
