/*
 * Gson model of one menu category and its stages, where each stage may carry its matches, forms
 * and standing. isStagesContainsString scans the stage names, and the nested Stage class adds two
 * fields with no serialized name, favourite and position.
 */
package com.torvavan.data.models.backend.all;

import android.text.TextUtils;
import com.torvavan.data.models.backend.child.Match;
import com.torvavan.data.models.backend.child.Standing;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MenuCategoryModel implements Serializable {
    @SerializedName("c_id")
    public String cId;
    @SerializedName("c_name")
    public String cName;
    @SerializedName("s_id")
    public String sId;
    @SerializedName("pid")
    public Long pid;
    @SerializedName("sort")
    public Long sort;
    /**
     * This list stays null when the JSON has no "stages" key, so code that reads it must check for
     * null.
     */
    @SerializedName("stages")
    public List<Stage> stages = null;
    @SerializedName("c_lm")
    public String cLiveMatches = null;

    /**
     * Returns true once any stage's stName passes the check against stageName. Null or empty stages give
     * false.
     */
    public boolean isStagesContainsString(final String stageName) {
        if (stages != null && !stages.isEmpty()) {
            for (final Stage stage : stages) {
                // TextUtils.equals returns true when both values are null, so a null stageName
                // matches a stage whose stName is null.
                if (TextUtils.equals(stage.stName, stageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A stage within a category. Its start and end fields are Strings here, while
     * SearchModel.Stage holds them as Long.
     */
    public static class Stage implements Serializable {
        @SerializedName("pid")
        public Long pid;
        @SerializedName("c_id")
        public String cId;

        @SerializedName("s_id")
        public String sId;
        @SerializedName("c_name")
        public String cName;
        @SerializedName("st_id")
        public String stId;
        @SerializedName("st_name")
        public String stName;
        @SerializedName("st_gender")
        public Long stGender;
        @SerializedName("start")
        public String start;
        @SerializedName("end")
        public String end;
        @SerializedName("season")
        public String season;
        @SerializedName("matches")
        public List<Match> matches = null;
        @SerializedName("st_lm")
        public String stageLiveMatches = null;
        @SerializedName("forms")
        public List<String> forms = null;
        @SerializedName("standing")
        public Standing standing = null;

        /**
         * These two fields have no serialized name. They start as FALSE and 0.
         */
        public Boolean favourite = Boolean.FALSE;
        public Integer position = 0;
    }
}
