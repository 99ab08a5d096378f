/*
 * Gson mapping of a referee's name, country name and id, and the "kn" code.
 */
package com.torvavan.data.models.backend.sport.soccer.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Referee implements Serializable {

    @SerializedName("name")
    public String name ;

    @SerializedName("cname")
    public String cname;

    @SerializedName("cid")
    public String cid;

    @SerializedName("kn")
    public Long kn;
}
