/*
 * One fall of wicket: the batsman out, wicket, number, score, bowler and over, all strings read
 * from the annotated short keys.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiFallOfWicket implements Serializable {

    @SerializedName("btsmnId")
    public String batsmanId;

    @SerializedName("btsmnNm")
    public String batsmanName;

    @SerializedName("wicket")
    public String wicket;

    /**
     * Read from key no and kept apart from the wicket field.
     */
    @SerializedName("no")
    public String number;

    @SerializedName("score")
    public String score;

    @SerializedName("bwlrId")
    public String bowlerId;

    @SerializedName("bwlrNm")
    public String bowlerName;

    @SerializedName("over")
    public String over;

}
