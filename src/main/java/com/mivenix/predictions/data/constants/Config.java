/*
 * Holds the predictions API base URL as one shared static constant.
 */
package com.mivenix.predictions.data.constants;

public class Config {
    public static final String BASE_PRE_URL = "https://predictions.matchapp.example/api/";
}
