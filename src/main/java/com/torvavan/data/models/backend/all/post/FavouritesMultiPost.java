/*
 * Request body Gson serializes as matchIds and teamIds arrays; the constructor stores the caller's
 * lists themselves, not copies.
 */
package com.torvavan.data.models.backend.all.post;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FavouritesMultiPost {

    @SerializedName(value = "matchIds")
    private List<String> matchIds;

    @SerializedName(value = "teamIds")
    private List<String> teamIds;

    public FavouritesMultiPost(List<String> matchIds, List<String> teamIds) {
        this.matchIds = matchIds;
        this.teamIds = teamIds;
    }
}
