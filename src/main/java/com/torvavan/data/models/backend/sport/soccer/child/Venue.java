package com.torvavan.data.models.backend.sport.soccer.child;

import com.torvavan.R;

import java.io.Serializable;

import managers.BaseManager;
import serialization.JsonName;

public class Venue implements Serializable {

    @JsonName("name")
    public String name = null;

    @JsonName("city")
    public String city = null;

    @JsonName("id")
    public String id = null;

    @JsonName("long")
    public String lon = null;

    @JsonName("lat")
    public String lat = null;

    @JsonName("capacity")
    public String capacity = null;

    @JsonName("spectators")
    public String spectators = null;

    @JsonName("conditions")
    public String conditions = null;

    @JsonName("surface")
    public String surface = null;

    /**
     * id, lon, lat and surface are ignored, so a venue with only coordinates reports no data.
     */
    public boolean hasData() {
        return this.name != null || this.city != null || this.capacity != null ||
                this.spectators != null || this.conditions != null;
    }

    /**
     * Null becomes "" because switching on a null String throws. Matching is exact and
     * case-sensitive, and any unmatched value returns null.
     */
    public String getSurface() {
        switch (surface != null ? surface : "") {

            case "Carpet ":
                return BaseManager.f(R.string.surface_carpet);
            case "Clay":
                return BaseManager.f(R.string.surface_clay);
            case "Hard":
                return BaseManager.f(R.string.surface_hard);
            case "Grass":
                return BaseManager.f(R.string.surface_grass);

            default:
                return null;
        }
    }
}
