/*
 * Scorecard response holding the innings list. Each ApiInning carries batting, bowling, extras and
 * partnerships for one innings.
 */
package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.models.backend.sport.cricket.child.ApiInning;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiScorecard implements Serializable {

    @SerializedName("innings")
    public List<ApiInning> innings;
}
