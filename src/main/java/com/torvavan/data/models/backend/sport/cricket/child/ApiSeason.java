package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import x8.SerializedName;

public class ApiSeason implements Serializable {

    /**
     * The key "season" fills seasonName, as in ApiMatchInfoStage.
     */
    @SerializedName("season")
    public String seasonName;
}
