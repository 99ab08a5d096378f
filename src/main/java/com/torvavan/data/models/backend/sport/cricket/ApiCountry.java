package com.torvavan.data.models.backend.sport.cricket;

import java.io.Serializable;

import x8.JsonField;

/**
 * Both fields start as empty strings, so a new instance holds no nulls.
 */
public class ApiCountry implements Serializable {

    @JsonField("id")
    public String id = "";

    @JsonField("nm")
    public String name = "";
}
