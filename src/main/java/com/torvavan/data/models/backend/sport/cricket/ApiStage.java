/*
 * Season stage extended with its displayed tabs and its country. The inherited fields come from
 * ApiSeasonStage, and these two are read from displayTabs and country.
 */
package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiDisplayedStageDetailTabs;
import com.torvavan.data.models.backend.sport.cricket.child.ApiSeasonStage;

import com.google.gson.annotations.SerializedName;

public class ApiStage extends ApiSeasonStage {

    @SerializedName("displayTabs")
    public ApiDisplayedStageDetailTabs displayedStageDetailTabs;

    @SerializedName("country")
    public ApiCountry apiCountry;

}
