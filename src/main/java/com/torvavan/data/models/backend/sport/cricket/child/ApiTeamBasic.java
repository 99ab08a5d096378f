/*
 * Base team record read from keys id, nm, placeholder and country; several team types in this
 * package extend it.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiTeamBasic implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("nm")
    public String name;

    /**
     * Primitive, so false when absent.
     */
    @SerializedName("placeholder")
    public boolean placeholder;

    @SerializedName("country")
    public String country;
}
