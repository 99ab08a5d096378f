package com.torvavan.data.models.backend.all;

import com.torvavan.data.models.backend.child.Match;

import java.util.List;

import l9.b_2;

/**
 * Every list starts null rather than empty, so check before iterating.
 */
public class SearchModel {
    @b_2("teams")
    public List<Team> teams = null;
    @b_2("categories")
    public List<Category> categories = null;
    @b_2("stages")
    public List<Stage> stages = null;
    @b_2("matches")
    public List<Match> matches = null;

    public static class Team {
        @b_2("id")
        public String id;
        @b_2("name")
        public String name;
        @b_2("gender")
        public Long gender;
    }

    public static class Category {
        @b_2("pid")
        public Long pid;
        @b_2("c_id")
        public String cId;
        /**
         * sId is a Long here but a String in Stage below and in MenuCategoryModel.
         */
        @b_2("s_id")
        public Long sId;
        @b_2("c_code")
        public String cCode;
        @b_2("c_name")
        public String cName;
        @b_2("sort")
        public Long sort;
        /**
         * Entries are untyped Objects, so callers must cast them.
         */
        @b_2("stages")
        public List<Object> stages = null;
    }

    public static class Stage {
        @b_2("pid")
        public Long pid;
        @b_2("c_id")
        public String cId;
        @b_2("s_id")
        public String sId;
        @b_2("c_name")
        public String cName;
        @b_2("st_code")
        public String stCode;
        @b_2("st_id")
        public String stId;
        @b_2("st_name")
        public String stName;
        @b_2("st_gender")
        public Long stGender;
        /**
         * start and end are Long here but String in MenuCategoryModel.Stage.
         */
        @b_2("start")
        public Long start;
        @b_2("end")
        public Long end;
    }
}
