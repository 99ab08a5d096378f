/*
 * Country with a String id and a name read from nm. Both start as empty strings, so they stay
 * non-null when Gson finds no such keys.
 */
package com.torvavan.data.models.backend.sport.cricket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiCountry implements Serializable {

    @SerializedName("id")
    public String id = "";

    @SerializedName("nm")
    public String name = "";
}
