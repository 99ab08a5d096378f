/*
 * Team fields from ApiTeamBasic plus a venue string.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import com.google.gson.annotations.SerializedName;

public class ApiStageInfoTeam extends ApiTeamBasic {

    @SerializedName("venue")
    public String venue;
}
