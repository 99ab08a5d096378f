/*
 * Gson model of the backend flags that say which match detail tabs to show, with each flag read
 * from the JSON key named in its annotation. Instances are Serializable so they can be passed
 * between components. equals and hashCode cover all nine flags, so two instances with the same
 * flags compare equal.
 */
package com.torvavan.data.models.backend.all;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Each flag starts as Boolean.FALSE except displayWickets, which starts as null. Because
 * Objects.equals is used, a null flag is not equal to FALSE.
 */
public class ApiDisplayedMatchDetailTabs implements Serializable {
    @SerializedName("info")
    public Boolean displayInfo = Boolean.FALSE;
    @SerializedName("live")
    public Boolean displayLive = Boolean.FALSE;
    @SerializedName("scorecard")
    public Boolean displayScorecard = Boolean.FALSE;
    @SerializedName("overs")
    public Boolean displayOvers = Boolean.FALSE;
    @SerializedName("highlights")
    public Boolean displayHighlights = Boolean.FALSE;
    @SerializedName("h2h")
    public Boolean displayH2H = Boolean.FALSE;
    @SerializedName("media")
    public Boolean displayMedia = Boolean.FALSE;
    @SerializedName("wickets")
    public Boolean displayWickets;
    @SerializedName("lineups")
    public Boolean lineups = Boolean.FALSE;

    /**
     * The instanceof check accepts subclasses. The negated OR chain is true only when every one of
     * the nine fields matches, with nulls handled safely.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiDisplayedMatchDetailTabs)) {
            return false;
        }
        final ApiDisplayedMatchDetailTabs that = (ApiDisplayedMatchDetailTabs) o;
        return !(!Objects.equals(displayInfo, that.displayInfo) || !Objects.equals(displayLive, that.displayLive)
                 || !Objects.equals(displayScorecard, that.displayScorecard)
                 || !Objects.equals(displayOvers, that.displayOvers)
                 || !Objects.equals(displayHighlights, that.displayHighlights)
                 || !Objects.equals(displayH2H, that.displayH2H) || !Objects.equals(displayMedia, that.displayMedia)
                 || !Objects.equals(displayWickets, that.displayWickets) || !Objects.equals(lineups, that.lineups));
    }

    /**
     * Hashes the same nine fields that equals compares, so equal instances get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(displayInfo, displayLive, displayScorecard, displayOvers, displayHighlights, displayH2H,
                            displayMedia, displayWickets, lineups);
    }
}
