/*
 * Seven flags saying which match detail tabs to show. Each flag stays false unless the JSON sets
 * it true. Equality is by value, so two instances are equal exactly when every flag matches.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class ApiDisplayedMatchDetailTabs implements Serializable {

    @SerializedName("info")
    public boolean displayInfo = false;

    @SerializedName("live")
    public boolean displayLive = false;

    @SerializedName("scorecard")
    public boolean displayScorecard = false;

    @SerializedName("overs")
    public boolean displayOvers = false;

    @SerializedName("highlights")
    public boolean displayHighlights = false;

    @SerializedName("h2h")
    public boolean displayH2H = false;

    @SerializedName("media")
    public boolean displayMedia = false;

    /**
     * The getClass comparison means a subclass instance never equals a base instance, even when
     * all flags are identical.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApiDisplayedMatchDetailTabs that = (ApiDisplayedMatchDetailTabs) o;

        // Returns false at the first flag that differs. The last line compares displayMedia
        // directly.
        if (displayInfo != that.displayInfo) return false;
        if (displayLive != that.displayLive) return false;
        if (displayScorecard != that.displayScorecard) return false;
        if (displayOvers != that.displayOvers) return false;
        if (displayHighlights != that.displayHighlights) return false;
        if (displayH2H != that.displayH2H) return false;
        return displayMedia == that.displayMedia;
    }

    /**
     * Hashes the same seven flags that equals compares, so equal objects get equal hashes.
     * Objects.hash boxes each boolean into an array.
     */
    @Override
    public int hashCode() {
        return Objects.hash(displayInfo, displayLive, displayScorecard, displayOvers, displayHighlights, displayH2H, displayMedia);
    }
}
