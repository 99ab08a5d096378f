/*
 * Gson-mapped venue details: name, city, id, coordinates, capacity, spectators, conditions and
 * surface, all kept as strings. hasData tells whether any displayable detail arrived. getSurface
 * turns the raw surface text into a localized label through BaseManager.getString and R string
 * resources.
 */
package com.torvavan.data.models.backend.sport.soccer.child;

import com.torvavan.R;

import java.io.Serializable;

import base.BaseManager;
import com.google.gson.annotations.SerializedName;

public class Venue implements Serializable {

    @SerializedName("name")
    public String name = null;

    @SerializedName("city")
    public String city = null;

    @SerializedName("id")
    public String id = null;

    /**
     * The JSON key "long" is a Java keyword, so it is mapped onto the field lon.
     */
    @SerializedName("long")
    public String lon = null;

    @SerializedName("lat")
    public String lat = null;

    @SerializedName("capacity")
    public String capacity = null;

    @SerializedName("spectators")
    public String spectators = null;

    @SerializedName("conditions")
    public String conditions = null;

    @SerializedName("surface")
    public String surface = null;

    /**
     * Only name, city, capacity, spectators and conditions count; a venue with only id,
     * coordinates or surface set returns false.
     */
    public boolean hasData() {
        return this.name != null || this.city != null || this.capacity != null ||
                this.spectators != null || this.conditions != null;
    }

    /**
     * Matches the raw text exactly and case-sensitively. A null surface becomes "" so the switch
     * never sees null and falls to default.
     */
    public String getSurface() {
        switch (surface != null ? surface : "") {

            case "Carpet":
            // The variant with a trailing space maps to the same carpet label.
            case "Carpet ":
                return BaseManager.getString(R.string.surface_carpet);
            case "Clay":
                return BaseManager.getString(R.string.surface_clay);
            case "Hard":
                return BaseManager.getString(R.string.surface_hard);
            case "Grass":
                return BaseManager.getString(R.string.surface_grass);

            // Any other text, such as "clay" in lower case, returns null, so callers must handle a
            // missing label.
            default:
                return null;
        }
    }
}
