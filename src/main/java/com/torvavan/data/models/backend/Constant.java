/*
 * Holds constant strings that match values found in backend data.
 */
package com.torvavan.data.models.backend;

public class Constant {
    // data constants
    public static final String WALK_OVER = "W.O.";
}
