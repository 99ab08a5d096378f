/*
 * Venue name with attendance and capacity kept as strings, so numbers must be parsed before any
 * arithmetic.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiVenue implements Serializable {

    @SerializedName("nm")
    public String name;

    @SerializedName("attendance")
    public String attendance;

    @SerializedName("capacity")
    public String capacity;
}
