package com.torvavan.data.models.backend.child;

import java.io.Serializable;

import json.JsonName;

/**
 * Pairs an id with a numeric pid. BaseMatchDetailModel.hasTracker looks for pid 8.
 */
public class Pid implements Serializable {

    @JsonName(value="id")
    public String id;

    @JsonName(value="pid")
    public Long pid;
}
