/*
 * Season and stage from ApiSeasonStage plus the team detail tabs to show, read from displayTabs.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import com.google.gson.annotations.SerializedName;

public class ApiTeamHeaderSeasonStage extends ApiSeasonStage {

    @SerializedName("displayTabs")
    public ApiDisplayedTeamDetailTabs displayedTeamDetailTabs;
}
