/*
 * Holds a type plus bowler and fielder ids and names, read from the abbreviated keys bwlrId,
 * bwlrNm, fldrId and fldrNm.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiBowlingSide implements Serializable {

    @SerializedName("type")
    public String type;

    @SerializedName("bwlrId")
    public String bowlerId;

    @SerializedName("bwlrNm")
    public String bowlerName;

    @SerializedName("fldrId")
    public String fielderId;

    @SerializedName("fldrNm")
    public String fielderName;

}
