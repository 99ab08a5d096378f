/*
 * Team entry decoded by Gson, with identity, country, goal and card counts and the team's matches;
 * isMale reads the gender code.
 */
package com.torvavan.data.models.backend.child;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Team implements Serializable {

    @SerializedName(value="id")
    public String id;

    /**
     * idx starts at 0 and cname at "", so a payload without them leaves usable defaults.
     */
    @SerializedName(value="idx")
    public Long idx = 0l;

    @SerializedName(value="gender")
    public Long gender;

    @SerializedName(value="name")
    public String name;

    @SerializedName(value="cid")
    public String cid;

    @SerializedName(value="cname")
    public String cname = "";

    @SerializedName(value="goals")
    public String goals;

    @SerializedName(value="matches")
    public List<Match> matches = null;

    @SerializedName(value="pos")
    public Long pos;

    @SerializedName(value="yellow")
    public Long yellow;

    @SerializedName(value="own_goals")
    public Long ownGoals;

    /**
     * The field name starts with an underscore because a Java identifier cannot begin with a
     * digit; the JSON key stays 2nd_yellow.
     */
    @SerializedName(value="2nd_yellow")
    public Long _2ndYellow;

    @SerializedName(value="red")
    public Long red;

    @SerializedName(value="ptrn")
    public Long ptrn;

    @SerializedName(value="kn")
    public Long kn;

    @SerializedName(value="assists")
    public Long assists;

    /**
     * A null gender counts as male; otherwise only 1 is male, so 2 or 0 returns false.
     */
    public boolean isMale() {
        if (gender == null)
            return true;

        return gender == 1L;
    }
}
