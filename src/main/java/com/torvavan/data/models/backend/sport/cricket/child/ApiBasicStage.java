package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import x8.JsonField;

/**
 * Package-private, so only classes in this child package can use it.
 */
class ApiBasicStage implements Serializable {

    @JsonField("id")
    public Integer id;

    @JsonField("nm")
    public String name;

    public ApiBasicStage() {}
}
