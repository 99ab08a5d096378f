package com.torvavan.data.models.backend.all;

import java.util.List;

import l9.b_2;

public class SearchRecommendedModel {
    /**
     * Starts null rather than empty.
     */
    @b_2("popular")
    public List<Popular> popular = null;

    public static class Popular {
        @b_2("type")
        public Integer type;
        @b_2("id")
        public String id;
        @b_2("c_id")
        public String cId;
        @b_2("c_name")
        public String cName;
        @b_2("st_name")
        public String stName;
        /**
         * inMenu is a Long, not a Boolean, so compare its value instead of testing truth.
         */
        @b_2("in_menu")
        public Long inMenu;
    }
}
