/*
 * Minimal team reference. Unlike ApiBasicPlayer its id is a String, and the name comes from key
 * nm.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiBasicTeam implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("nm")
    public String name;
}
