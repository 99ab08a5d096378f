/*
 * Immutable row model for a prediction list that pairs a view type with a match id, two team names
 * and an optional Prediction. Type maps each row kind to an int so a view type can be stored as a
 * number and turned back into the enum. Each instance draws its own random id, and equality
 * compares that id with the type, team names and prediction, so matchId takes no part in equals or
 * hashCode.
 */
package com.mivenix.predictions.data.models;

import java.io.Serializable;
import java.util.Objects;
import java.util.Random;

public class PredictionItem implements Serializable {
    public final Type type;
    public final String matchId;
    public final String team1;
    public final String team2;
    public final Prediction prediction;
    /**
     * Drawn once per construction, so two items built from identical arguments still differ in
     * equals unless the two random longs happen to match.
     */
    public final Long id = new Random().nextLong();


    public PredictionItem(Type type, String matchId, String team1, String team2, Prediction prediction) {
        this.type = type;
        this.matchId = matchId;
        this.team1 = team1;
        this.team2 = team2;
        this.prediction = prediction;
    }

    public enum Type {
        VIEW_TYPE_PREDICTION_HEADER(1),
        VIEW_TYPE_PREDICTION_VOTE(2);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear scan over the constants; fromInteger(2) gives VIEW_TYPE_PREDICTION_VOTE, while an
         * unknown value such as 3 gives null, so callers must check the result.
         */
        public static Type fromInteger(int value) {
            for (Type type : values())
                if (type.value == value) return type;
            return null;
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PredictionItem that = (PredictionItem) o;
        // The random id is compared first; Objects.equals lets either team or the prediction be
        // null on both sides, and Prediction equality falls to whatever its equals does.
        return id.equals(that.id)
                && type == that.type
                && Objects.equals(team1, that.team1)
                && Objects.equals(team2, that.team2)
                && Objects.equals(prediction, that.prediction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, team1, team2, prediction);
    }
}
