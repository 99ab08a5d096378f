/*
 * Gson mapping of an assist on an incident: an id and the name from the "pl_name" key.
 */
package com.torvavan.data.models.backend.sport.soccer.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Assist implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("pl_name")
    public String plName;
}
