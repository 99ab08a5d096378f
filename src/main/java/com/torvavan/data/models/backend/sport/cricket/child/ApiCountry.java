/*
 * Country in the child package. Its id is an Integer, unlike the String id of the parent package's
 * ApiCountry.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiCountry implements Serializable {

    @SerializedName("id")
    public Integer id;

    @SerializedName("nm")
    public String name;
}
