/*
 * Gson-mapped team participant with ids, name and country fields, and a kind code read from "kn".
 * isCoach tests that code.
 */
package com.torvavan.data.models.backend.sport.soccer.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Participant implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("cname")
    public String cname;

    @SerializedName("cid")
    public String cid;

    /**
     * The "kn" key is renamed to kind here; isCoach tests it against 4.
     */
    @SerializedName("kn")
    public Long kind;

    @SerializedName("pos")
    public Long pos;

    @SerializedName("gender")
    public Long gender;

    /**
     * Returns a boxed Boolean but never null; a null kind gives false.
     */
    public Boolean isCoach() {
        return kind != null && kind == 4;
    }
}
