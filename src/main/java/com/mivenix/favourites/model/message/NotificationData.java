/*
 * Push notification payload as Gson reads it, with each field bound to the snake_case key in its
 * annotation and the score split into the parts held by Score. Keys missing from the JSON leave
 * their fields null, and since sport is a boxed Long, a missing sport is null rather than 0.
 */
package com.mivenix.favourites.model.message;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class NotificationData {
    @SerializedName("match_id")
    public String matchId;
    @SerializedName("stage_id")
    public String stageId;
    @SerializedName("message")
    public String message;
    @SerializedName("message_detail")
    public String messageDetail;
    @SerializedName("incidents")
    public ArrayList<String> incidents;
    @SerializedName("teams")
    public String teams;
    @SerializedName("score")
    public Score score;
    @SerializedName("status")
    public String status;
    @SerializedName("sport")
    public Long sport;
    @SerializedName("type")
    public String type;
    @SerializedName("sound")
    public String sound;

    /**
     * Each score part stays the raw string from the payload and is never parsed into numbers.
     */
    public static class Score {
        @SerializedName("main")
        public String main;
        @SerializedName("set")
        public String set;
        @SerializedName("tiebreak")
        public String tiebreak;
        @SerializedName("correction")
        public String correction;
        @SerializedName("penalty")
        public String penalty;
    }
}
