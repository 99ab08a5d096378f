package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiStageBasic;

import java.io.Serializable;
import java.util.List;

import u9.StringUtils;

import x8.JsonField;

public class ApiCountryStages implements Serializable {

    @JsonField("country")
    public ApiCountry country;

    @JsonField("stages")
    public List<ApiStage> stages;

    /**
     * True if any stage's basic name matches. Null or empty stages give false, and stages without
     * stageBasic are skipped.
     */
    public boolean isStagesContainsString(String name) {
        if (stages != null && !stages.isEmpty()) {
            for (ApiStage stage : stages) {
                if (stage.stageBasic != null && StringUtils.isEqual(stage.stageBasic.name, name)) {
                    return true;
                }
            }
        }
        return false;
    }
}
