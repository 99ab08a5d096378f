package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import x8.JsonField;

/**
 * Extras breakdown as strings. The sum comes from the payload and is not computed here.
 */
public class ApiExtras implements Serializable {

    @JsonField("legbye")
    public String legbye;

    @JsonField("bye")
    public String bye;

    @JsonField("wide")
    public String wide;

    @JsonField("penalty")
    public String penalty;

    @JsonField("noball")
    public String noball;

    @JsonField("sum")
    public String sum;

}
