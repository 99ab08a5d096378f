package com.torvavan.data.models.backend.all.post;

import java.util.List;

import json.JsonName;

/**
 * Request body that sends one list of ids under the JSON key "ids".
 */
public class FavouritesSinglePost {

    @JsonName(value = "ids")
    private List<String> ids;

    public FavouritesSinglePost(List<String> ids) {
        this.ids = ids;
    }
}
