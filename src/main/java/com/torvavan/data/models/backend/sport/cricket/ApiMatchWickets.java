/*
 * Wraps the innings key into a list of wicket records, one ApiWicketsInning per element of the
 * JSON array.
 */
package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiWicketsInning;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiMatchWickets implements Serializable {

    @SerializedName("innings")
    public List<ApiWicketsInning> wicketsInnings;

}
