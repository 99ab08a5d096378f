package com.torvavan.data.models.backend.child;

import java.io.Serializable;
import java.util.List;

import json.JsonName;

/**
 * Leg progress and aggregate score of a tie. currentLeg and totalLegs are nullable, so check them
 * before unboxing.
 */
public class Series implements Serializable {

    @JsonName(value="current_leg")
    public Integer currentLeg;

    @JsonName(value="total_legs")
    public Integer totalLegs;

    @JsonName(value="winner")
    public String winner;

    @JsonName(value="score")
    public List<Long> score = null;
}
