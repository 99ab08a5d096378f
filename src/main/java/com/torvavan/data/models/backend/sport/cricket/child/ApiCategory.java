package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import x8.JsonField;

/**
 * Keeps both the raw name and a separate display name.
 */
public class ApiCategory implements Serializable {

    @JsonField("nm")
    public String name;

    @JsonField("displayNm")
    public String displayName;
}
