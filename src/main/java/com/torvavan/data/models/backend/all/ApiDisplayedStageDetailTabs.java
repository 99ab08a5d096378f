/*
 * Gson model of the backend flags that say which stage detail tabs to show. The flags are
 * primitive booleans, so a missing key leaves the flag false and it is never null.
 */
package com.torvavan.data.models.backend.all;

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
     * Requires the exact same class, which rules out subclasses, and then compares all four flags.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ApiDisplayedStageDetailTabs that = (ApiDisplayedStageDetailTabs) o;
        return !(displayInfo != that.displayInfo || displayMatches != that.displayMatches
                 || displayStandings != that.displayStandings || displayStats != that.displayStats);
    }

    /**
     * Hashes the four flags that equals compares, boxing each one for Objects.hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(displayInfo, displayMatches, displayStandings, displayStats);
    }
}
