/*
 * Each constructor sets dataState and at most one of data or exception, leaving the rest null, so
 * callers check dataState before reading either field.
 */
package com.mivenix.favourites.model.core;

/**
 * Models the response from the Database/ Network calls
 */
public class DataModel {
    public Object data;
    public DataState dataState;
    public Exception exception;

    public DataModel(DataState dataState) {
        this.dataState = dataState;
    }

    public DataModel(DataState dataState, Object data) {
        this.dataState = dataState;
        this.data = data;
    }

    public DataModel(DataState dataState, Exception e) {
        this.dataState = dataState;
        exception = e;
    }

    /**
     * Covers an in-progress state, success, and separate failure and empty-result cases.
     */
    public enum DataState {
        IN_PROGRESS,
        SUCCESS,
        NETWORK_ERROR,
        SERVER_RESTART_IN_PROGRESS,
        PARSE_ERROR,
        WRONG_PARAMETER,
        NO_INTERNET,
        NO_DATA
    }
}
