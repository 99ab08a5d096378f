/*
 * Pairs an enum score type with the text to display for it; Gson maps the scoreType string onto
 * ApiOverScoreTypeEnum.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import com.torvavan.data.enums.backend.ApiOverScoreTypeEnum;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiOverScoreType implements Serializable {

    /**
     * A value matching no enum constant deserializes to null.
     */
    @SerializedName("scoreType")
    public ApiOverScoreTypeEnum apiOverScoreTypeEnum;

    @SerializedName("displayValue")
    public String displayValue;
}
