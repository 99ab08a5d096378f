/*
 * Wraps a load result as a state plus either a payload or an exception. Each constructor sets the
 * state and at most one of the two, and leaves the other null.
 */
package com.torvavan.data.models.internal;

public class DataModel {

    public enum DataState {
        IN_PROGRESS, SUCCESS, NETWORK_ERROR, SERVER_RESTART_IN_PROGRESS, PARSE_ERROR, WRONG_PARAMETER, NO_INTERNET, NO_DATA
    }

    public DataState dataState;

    /**
     * Typed as Object, so readers must cast it to whatever type the producer stored.
     */
    public Object data;

    public Exception exception;

    public DataModel(DataState dataState) {
        this.dataState = dataState;
    }

    public DataModel(DataState dataState, Object data) {
        this.dataState = dataState;
        this.data = data;
    }

    public DataModel(DataState dataState, Exception exception) {
        this.dataState = dataState;
        this.exception = exception;
    }

}
