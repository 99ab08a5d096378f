package com.mivenix.predictions.data.models;

import java.io.Serializable;

import l9.b_2;

/**
 * Serializable because PredictionItem, itself Serializable, holds an instance.
 */
public class Prediction implements Serializable {
    @b_2("MatchID")
    public String matchID;
    @b_2("Voted")
    public String voted;
    @b_2("OneXTwo")
    public OneXTwo oneXTwo;

    @b_2("ID")
    public Long id;

    /**
     * Must also be Serializable, as Prediction holds it in a field. Fields are boxed, so each may
     * be null.
     */
    public static class OneXTwo implements Serializable {
        @b_2("1")
        public Integer _1;
        @b_2("x")
        public Integer x;
        @b_2("2")
        public Integer _2;
        @b_2("1per")
        public Integer _1per;
        @b_2("xper")
        public Integer xper;
        @b_2("2per")
        public Integer _2per;
    }
}
