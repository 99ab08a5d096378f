package com.torvavan.data.models.backend.sport.cricket.child;

import com.torvavan.data.enums.backend.ApiOverScoreTypeEnum;

import java.io.Serializable;

import x8.SerializedName;

/**
 * Pairs an enum score type with the text shown for it.
 */
public class ApiOverScoreType implements Serializable {

    @SerializedName("scoreType")
    public ApiOverScoreTypeEnum apiOverScoreTypeEnum;

    @SerializedName("displayValue")
    public String displayValue;
}
