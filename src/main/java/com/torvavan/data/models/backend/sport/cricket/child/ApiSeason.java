/*
 * Season name read from the season key; ApiSeasonStage extends it with a stage.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiSeason implements Serializable {

    @SerializedName("season")
    public String seasonName;
}
