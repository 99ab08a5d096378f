/*
 * Leg data for a series: the current and total leg numbers, the winner as a string, and scores as
 * a Long list that stays null when absent.
 */
package com.torvavan.data.models.backend.child;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Series implements Serializable {

    @SerializedName(value="current_leg")
    public Integer currentLeg;

    @SerializedName(value="total_legs")
    public Integer totalLegs;

    @SerializedName(value="winner")
    public String winner;

    @SerializedName(value="score")
    public List<Long> score = null;
}
