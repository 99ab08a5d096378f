package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiDisplayedStageDetailTabs;
import com.torvavan.data.models.backend.sport.cricket.child.ApiSeasonStage;

import x8.JsonField;

public class ApiStage extends ApiSeasonStage {

    @JsonField("displayTabs")
    public ApiDisplayedStageDetailTabs displayedStageDetailTabs;

    /**
     * This is the same-package ApiCountry with a String id, not the child one with an Integer id.
     */
    @JsonField("country")
    public ApiCountry apiCountry;

}
