package com.torvavan.data.models.backend.sport.soccer.child;

import java.io.Serializable;

import serialization.JsonName;

/**
 * Every field is boxed or a String and may be null; type stays a raw Long code.
 */
public class Comm implements Serializable {

    @JsonName("min")
    public Long min;

    @JsonName("inj_time")
    public Long injTime;

    @JsonName("type")
    public Long type;

    @JsonName("txt")
    public String txt;

}
