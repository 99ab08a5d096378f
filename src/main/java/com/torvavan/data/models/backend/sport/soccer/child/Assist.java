package com.torvavan.data.models.backend.sport.soccer.child;

import java.io.Serializable;

import serialization.JsonName;

/**
 * Entry in Incident.assists; only id and plName are mapped.
 */
public class Assist implements Serializable {

    @JsonName("id")
    public String id;

    @JsonName("pl_name")
    public String plName;
}
