/*
 * Gson model of a search response, split into four lists: teams, categories, stages and matches.
 * Each list stays null when its key is missing from the JSON. The nested classes hold ids and
 * names. Their types differ from similar models in places: Category.sId is a Long, while Stage.sId
 * is a String.
 */
package com.torvavan.data.models.backend.all;

import com.torvavan.data.models.backend.child.Match;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SearchModel {
    @SerializedName("teams")
    public List<Team> teams = null;
    @SerializedName("categories")
    public List<Category> categories = null;
    @SerializedName("stages")
    public List<Stage> stages = null;
    @SerializedName("matches")
    public List<Match> matches = null;

    /**
     * A team search hit. The gender field is a numeric code.
     */
    public static class Team {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("gender")
        public Long gender;
    }

    /**
     * A category search hit. Its stages are declared as raw Object, so they carry no Stage typing.
     */
    public static class Category {
        @SerializedName("pid")
        public Long pid;
        @SerializedName("c_id")
        public String cId;
        @SerializedName("s_id")
        public Long sId;
        @SerializedName("c_code")
        public String cCode;
        @SerializedName("c_name")
        public String cName;
        @SerializedName("sort")
        public Long sort;
        @SerializedName("stages")
        public List<Object> stages = null;
    }

    /**
     * A stage search hit. Unlike MenuCategoryModel.Stage, start and end are Long here and it
     * carries stCode.
     */
    public static class Stage {
        @SerializedName("pid")
        public Long pid;
        @SerializedName("c_id")
        public String cId;
        @SerializedName("s_id")
        public String sId;
        @SerializedName("c_name")
        public String cName;
        @SerializedName("st_code")
        public String stCode;
        @SerializedName("st_id")
        public String stId;
        @SerializedName("st_name")
        public String stName;
        @SerializedName("st_gender")
        public Long stGender;
        @SerializedName("start")
        public Long start;
        @SerializedName("end")
        public Long end;
    }
}
