/*
 * Gson target for a pushed match notification. The payload's snake_case keys map onto the public
 * fields, and the score object is parsed into the nested Score class. Any key missing from the
 * payload leaves its field null.
 */
package com.library.favourites.model.message;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class NotificationData {

    /*
    {"data":{"message_detail":"",
    "teams":"IND vs BAN, Group D",
    "stage_id":"260532",
    "sport":"2",
    "type":"0",
    "message": "Match Starts.",
    "sound":"on",
    "status":"Scheduled",
    "score":{},
    "match_id":"3344",
    "incidents": "incidents":[]}
    */




    @SerializedName("message_detail")
    public String messageDetail;
    @SerializedName("teams")
    public String teams;
    /**
     * Boxed Long rather than long, so an absent sport stays null instead of defaulting to zero.
     */
    @SerializedName("sport")
    public Long sport;


    @SerializedName("score")
    public Score score;
    @SerializedName("type")
    public String type;

    @SerializedName("message")
    public String message;
    @SerializedName("sound")
    public String sound;
    @SerializedName("status")
    public String status;
    @SerializedName("match_id")
    public String matchId;

    @SerializedName("incidents")
    public ArrayList<String> incidents;

    @SerializedName("stage_id")
    public String stageId;

    /**
     * A static nested class with a public no-argument constructor, so Gson can build it without an
     * enclosing NotificationData instance.
     */
    static public class Score {

        public Score() {
        }

        @SerializedName("main")

        public String main;
        @SerializedName("set")

        public String set;
        @SerializedName("penalty")

        public String penalty;
        @SerializedName("tiebreak")

        public String tiebreak;
        @SerializedName("correction")

        public String correction;
    }


}
