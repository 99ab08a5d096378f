/*
 * Request body Gson serializes as a single ids array, holding the caller's list itself.
 */
package com.torvavan.data.models.backend.all.post;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FavouritesSinglePost {

    @SerializedName(value = "ids")
    private List<String> ids;

    public FavouritesSinglePost(List<String> ids) {
        this.ids = ids;
    }
}
