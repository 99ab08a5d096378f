/*
 * Gson model of the recommended search results, held as a list of popular entries. The list stays
 * null when the key is absent.
 */
package com.torvavan.data.models.backend.all;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SearchRecommendedModel {
    @SerializedName("popular")
    public List<Popular> popular = null;

    /**
     * A popular entry. The type field is an Integer, and inMenu is a Long read from "in_menu".
     */
    public static class Popular {
        @SerializedName("type")
        public Integer type;
        @SerializedName("id")
        public String id;
        @SerializedName("c_id")
        public String cId;
        @SerializedName("c_name")
        public String cName;
        @SerializedName("st_name")
        public String stName;
        @SerializedName("in_menu")
        public Long inMenu;
    }
}
