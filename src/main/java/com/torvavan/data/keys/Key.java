/*
 * Holds string keys for saving a list position and a fragment id in bundles or arguments.
 */
package com.torvavan.data.keys;

public class Key {
    public static final String RECYCLERVIEW_POSITION_KEY = "RECYCLERVIEW_POSITION_KEY";
    public static final String FRAGMENT_ID_KEY = "FRAGMENT_ID_KEY";
}
