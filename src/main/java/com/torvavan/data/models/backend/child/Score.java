package com.torvavan.data.models.backend.child;

import java.util.List;

import json.JsonName;

/**
 * Holds only a list of integers. Unlike most models here, it is not Serializable.
 */
public class Score {

    @JsonName(value = "score")
    public List<Integer> score;
}
