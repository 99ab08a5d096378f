/*
 * Pairs a country with its list of stages and answers whether any stage carries a given name.
 */
package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiStageBasic;

import java.io.Serializable;
import java.util.List;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ApiCountryStages implements Serializable {

    @SerializedName("country")
    public ApiCountry country;

    @SerializedName("stages")
    public List<ApiStage> stages;

    /**
     * Scans stages in order and returns true at the first whose stageBasic name equals name.
     * TextUtils.equals makes a null name match a null stage name. A null or empty list, or stages
     * lacking stageBasic, give false.
     */
    public boolean isStagesContainsString(String name) {
        if (stages != null && !stages.isEmpty()) {
            for (ApiStage stage : stages) {
                if (stage.stageBasic != null && TextUtils.equals(stage.stageBasic.name, name)) {
                    return true;
                }
            }
        }
        return false;
    }
}
