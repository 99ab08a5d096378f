package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import x8.JsonField;

/**
 * The id is an Integer here, unlike the same-named ApiCountry one package up, whose id is a
 * String.
 */
public class ApiCountry implements Serializable {

    @JsonField("id")
    public Integer id;

    @JsonField("nm")
    public String name;
}
