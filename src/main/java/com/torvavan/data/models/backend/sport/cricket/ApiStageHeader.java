package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiStageBasic;

import java.io.Serializable;
import java.util.List;

import x8.JsonField;

public class ApiStageHeader implements Serializable {

    @JsonField("stage")
    public ApiStageBasic stageBasic;

    @JsonField("iconUrl")
    public String stageIconUrl;

    /**
     * The JSON key "stageSeasons" fills this list of full ApiStage entries.
     */
    @JsonField("stageSeasons")
    public List<ApiStage> stages;

}
