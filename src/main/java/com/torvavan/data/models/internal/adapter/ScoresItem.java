/*
 * Describes one row of a scores list. A Type picks the view kind, and each constructor pairs that
 * Type with at most one payload: a date, stage, soccer, tennis or cricket item. Nothing checks
 * that the Type and the payload agree. getId gives soccer and tennis rows their match id, so they
 * keep the same identity, and gives every other row a new random id on each call.
 */
package com.torvavan.data.models.internal.adapter;

import com.torvavan.data.models.internal.adapter.match.CricketMatchItem;
import com.torvavan.data.models.internal.adapter.match.SoccerMatchItem;
import com.torvavan.data.models.internal.adapter.match.TennisMatchItem;
import com.torvavan.data.models.internal.adapter.match.base.BaseMatchItem;

import java.io.Serializable;
import java.util.UUID;

import callbacks.ResultCallback;

public class ScoresItem implements ResultCallback, Serializable {

    public enum Type {
        /**
         * fromInteger maps these numbers back to constants, so the values must stay distinct. No
         * cricket view type is listed.
         */
        VIEW_TYPE_MATCH_SOCCER(1), VIEW_TYPE_MATCH_TENNIS(2), VIEW_TYPE_STAGE(50), VIEW_TYPE_DATE(51), VIEW_TYPE_DIVIDER(52);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Scans the constants in order and returns null for an unknown value, for example 3 or 53,
         * so callers must handle null.
         */
        public static Type fromInteger(int value) {
            for (Type type : Type.values()) {
                if (value == type.getValue()) {
                    return type;
                }
            }
            return null;
        }

        public int getValue() {
            return value;
        }
    }

    public static class DateItem implements Serializable {

        public final String date;

        public DateItem(String date) {
            this.date = date;
        }

    }

    public static class StageItem implements Serializable {

        public final String stageId, stageName, countryId;
        /**
         * Unlike the final ids, these flags can change after the row is built; favourite starts
         * false.
         */
        public boolean isH2H;
        public boolean favourite;

        public StageItem(String stageId, String stageName, String countryId, boolean isH2H) {
            this.stageId = stageId;
            this.stageName = stageName;
            this.countryId = countryId;
            this.isH2H = isH2H;
        }

    }

    public Type type;

    public DateItem dateItem;

    public StageItem stageItem;

    public SoccerMatchItem soccerMatchItem;

    public TennisMatchItem tennisMatchItem;

    public CricketMatchItem cricketMatch;

    public ScoresItem(Type viewType) {
        this.type = viewType;
    }

    public ScoresItem(Type viewType, StageItem stageItem) {
        this.type = viewType;
        this.stageItem = stageItem;
    }

    public ScoresItem(Type viewType, DateItem dateItem) {
        this.type = viewType;
        this.dateItem = dateItem;
    }

    public ScoresItem(Type viewType, SoccerMatchItem soccerMatchItem) {
        this.type = viewType;
        this.soccerMatchItem = soccerMatchItem;
    }

    public ScoresItem(Type viewType, TennisMatchItem tennisMatchItem) {
        this.type = viewType;
        this.tennisMatchItem = tennisMatchItem;
    }

    public ScoresItem(Type viewType, CricketMatchItem cricketMatchItem) {
        this.type = viewType;
        this.cricketMatch = cricketMatchItem;
    }

    @Override
    public String getId() {
        // Soccer is checked before tennis, although each constructor fills only one payload.
        if (soccerMatchItem != null)
            return soccerMatchItem.matchId;
        if (tennisMatchItem != null)
            return tennisMatchItem.matchId;
        // Date, stage, divider and cricket rows get a new UUID on every call, so two calls on the
        // same row return different ids.
        return UUID.randomUUID().toString();
    }

}
