package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import x8.JsonField;

/**
 * The player id is an Integer here, while team and batsman ids are Strings.
 */
public class ApiBasicPlayer implements Serializable {

    @JsonField("id")
    public Integer id;

    @JsonField("nm")
    public String name;
}
