/*
 * Names the argument keys used to hand objects, ids and names around. Each key string equals its
 * own field name, so no two keys clash.
 */
package com.torvavan.data.models.internal;

public class Argument {

    @Deprecated
    public static String ARG_ARTICLE_OBJECT = "ARG_ARTICLE_OBJECT";

    public static String ARG_NEWS_OBJECT = "ARG_NEWS_OBJECT";

    public static String ARG_LIST_OBJECT = "ARG_LIST_OBJECT";

    public static String ARG_PID = "ARG_PID";
    public static String ARG_STAGE_ID = "ARG_STAGE_ID";
    public static String ARG_STAGE_NAME = "ARG_STAGE_NAME";

    public static String ARG_MATCH_ID = "ARG_MATCH_ID";

    /**
     * The team 1 and team 2 keys carry a pair of teams, while ARG_TEAM_ID and ARG_TEAM_NAME below
     * carry a single team.
     */
    public static String ARG_TEAM_1_ID = "ARG_TEAM_1_ID";
    public static String ARG_TEAM_1_NAME = "ARG_TEAM_1_NAME";

    public static String ARG_TEAM_2_ID = "ARG_TEAM_2_ID";
    public static String ARG_TEAM_2_NAME = "ARG_TEAM_2_NAME";

    public static String ARG_TEAM_ID = "ARG_TEAM_ID";
    public static String ARG_TEAM_NAME = "ARG_TEAM_NAME";

    public static String ARG_COUNTRY_ID = "ARG_COUNTRY_ID";

}
