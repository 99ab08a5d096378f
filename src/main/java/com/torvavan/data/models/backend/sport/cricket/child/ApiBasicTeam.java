package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import x8.JsonField;

/**
 * Minimal team reference. Its id is a String, unlike the Integer player id.
 */
public class ApiBasicTeam implements Serializable {

    @JsonField("id")
    public String id;

    @JsonField("nm")
    public String name;
}
