/*
 * Gson-mapped per-team match statistics. Each counter starts at 0, so a key missing from the JSON
 * leaves 0 rather than null. Each has method reports whether one counter is non-zero. hasAttack,
 * hasBooking and hasDefense OR those checks together, so a caller can tell which statistic groups
 * hold any data.
 */
package com.torvavan.data.models.backend.sport.soccer.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Stat implements Serializable {

    /**
     * The 0 initializer is what makes the unboxing comparisons in the has methods work when the
     * payload omits this key.
     */
    @SerializedName("possession")
    public Integer possession = 0;

    @SerializedName("corners")
    public Integer corners = 0;

    @SerializedName("yellow")
    public Integer yellow = 0;

    @SerializedName("yellow_red")
    public Integer yellowRed = 0;

    @SerializedName("red")
    public Integer red = 0;

    @SerializedName("offsides")
    public Integer offsides = 0;

    @SerializedName("shots_on")
    public Integer shotsOn = 0;

    @SerializedName("shots_off")
    public Integer shotsOff = 0;

    @SerializedName("goal_kicks")
    public Integer goalKicks = 0;

    @SerializedName("shots_wood")
    public Integer shotsWood = 0;

    @SerializedName("crosses")
    public Integer crosses = 0;

    @SerializedName("fouls")
    public Integer fouls = 0;

    @SerializedName("throw_in")
    public Integer throwIn = 0;

    @SerializedName("shots_blocked")
    public Integer shotsBlocked = 0;

    @SerializedName("free_kicks")
    public Integer freeKicks = 0;

    @SerializedName("counter_attacks")
    public Integer counterAttacks = 0;

    @SerializedName("treatments")
    public Integer treatments = 0;

    /**
     * The only field with no default of 0, and no has method reads it.
     */
    @SerializedName("pos")
    public Integer pos;

    /**
     * Offsides, corners, shots on, off and wood, crosses, counter-attacks and free kicks. For
     * example, corners 3 with the rest 0 gives true.
     */
    public boolean hasAttack() {
        return hasOffsides() || hasCorners() || hasShotsOn() || hasShotsOff() || hasShotsWood() ||
                hasCrosses() || hasCounterAttacks() || hasFreeKicks();
    }

    /**
     * Yellow, yellow-red and red cards.
     */
    public boolean hasBooking() {
        return hasYellow() || hasYellowRed() || hasRed();
    }

    /**
     * Fouls, throw-ins, blocked shots, goal kicks and treatments. Free kicks count under attack,
     * not here.
     */
    public boolean hasDefense() {
        return hasFouls() || hasThrowIn() || hasShotsBlocked() || hasGoalKicks() || hasTreatments();
    }

    /**
     * Not part of any group check, so callers ask for possession on its own.
     */
    public boolean hasPossession() {
        return possession != 0;
    }

    public boolean hasOffsides() {
        return offsides != 0;
    }

    public boolean hasCorners() {
        return corners != 0;
    }

    public boolean hasShotsOn() {
        return shotsOn != 0;
    }

    public boolean hasShotsOff() {
        return shotsOff != 0;
    }

    public boolean hasShotsWood() {
        return shotsWood != 0;
    }

    public boolean hasCrosses() {
        return crosses != 0;
    }

    public boolean hasCounterAttacks() {
        return counterAttacks != 0;
    }

    public boolean hasFreeKicks() {
        return freeKicks != 0;
    }

    public boolean hasYellow() {
        return yellow != 0;
    }

    public boolean hasYellowRed() {
        return yellowRed != 0;
    }

    public boolean hasRed() {
        return red != 0;
    }

    public boolean hasFouls() {
        return fouls != 0;
    }

    public boolean hasThrowIn() {
        return throwIn != 0;
    }

    public boolean hasShotsBlocked() {
        return shotsBlocked != 0;
    }

    public boolean hasGoalKicks() {
        return goalKicks != 0;
    }

    public boolean hasTreatments() {
        return treatments != 0;
    }
}
