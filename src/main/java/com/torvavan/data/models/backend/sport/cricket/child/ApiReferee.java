/*
 * Package-private official record with id, name, position and country, all strings; compare
 * ApiUmpire, whose id is an Integer.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

class ApiReferee implements Serializable{

    @SerializedName("id")
    public String id;

    @SerializedName("nm")
    public String name;

    @SerializedName("pos")
    public String pos;

    @SerializedName("country")
    public String country;

    public ApiReferee() {}
}
