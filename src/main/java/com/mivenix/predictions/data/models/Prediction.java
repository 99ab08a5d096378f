/*
 * Data model that Gson fills from JSON, with each field bound to the key in its SerializedName
 * annotation rather than to its Java name. Serializable lets a whole prediction, including its
 * nested vote block, be passed in serialized form.
 */
package com.mivenix.predictions.data.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Prediction implements Serializable {
    @SerializedName("MatchID")
    public String matchID;
    @SerializedName("Voted")
    public String voted;
    @SerializedName("OneXTwo")
    public OneXTwo oneXTwo;

    @SerializedName("ID")
    public Long id;

    /**
     * Vote block whose JSON keys include "1", "2", "1per" and "2per"; these cannot be Java
     * identifiers, so SerializedName carries the real key.
     */
    public static class OneXTwo implements Serializable {
        @SerializedName("1")
        public Integer _1;
        @SerializedName("x")
        public Integer x;
        @SerializedName("2")
        public Integer _2;
        @SerializedName("1per")
        public Integer _1per;
        @SerializedName("xper")
        public Integer xper;
        @SerializedName("2per")
        public Integer _2per;
    }
}
