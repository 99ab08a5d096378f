/*
 * Match official with id, name, position and country; id is a boxed Integer, so a non-numeric id
 * string in the JSON fails to parse.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiUmpire implements Serializable {

    @SerializedName("id")
    public Integer id;

    @SerializedName("nm")
    public String name;

    @SerializedName("pos")
    public String position;

    @SerializedName("country")
    public String country;
}
