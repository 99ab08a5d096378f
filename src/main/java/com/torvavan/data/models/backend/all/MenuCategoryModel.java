package com.torvavan.data.models.backend.all;

import com.torvavan.data.models.backend.child.Match;
import com.torvavan.data.models.backend.child.Standing;

import java.io.Serializable;
import java.util.List;

import l9.b_2;

public class MenuCategoryModel implements Serializable {
    @b_2("c_id")
    public String cId;
    @b_2("c_name")
    public String cName;
    @b_2("s_id")
    public String sId;
    @b_2("pid")
    public Long pid;
    @b_2("sort")
    public Long sort;
    @b_2("stages")
    public List<Stage> stages = null;
    @b_2("c_lm")
    public String cLiveMatches = null;

    /**
     * Returns true once any stage's stName passes the check against str. Null or empty stages give
     * false.
     */
    public boolean isStagesContainsString(final String str) {
        if (stages != null && !stages.isEmpty()) {
            for (final Stage stage : stages) {
                if (ka.b_2.e(stage.stName, str)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static class Stage implements Serializable {
        @b_2("pid")
        public Long pid;
        @b_2("c_id")
        public String cId;

        @b_2("s_id")
        public String sId;
        @b_2("c_name")
        public String cName;
        @b_2("st_id")
        public String stId;
        @b_2("st_name")
        public String stName;
        @b_2("st_gender")
        public Long stGender;
        @b_2("start")
        public String start;
        @b_2("end")
        public String end;
        @b_2("season")
        public String season;
        @b_2("matches")
        public List<Match> matches = null;
        @b_2("st_lm")
        public String stageLiveMatches = null;
        @b_2("forms")
        public List<String> forms = null;
        @b_2("standing")
        public Standing standing = null;

        /**
         * Unlike the fields above, these two carry no key annotation. favourite starts FALSE and
         * position starts 0.
         */
        public Boolean favourite = Boolean.FALSE;
        public Integer position = 0;
    }
}
