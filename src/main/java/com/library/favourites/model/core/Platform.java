/*
 * Holds the integer platform code that new Subscription objects use by default.
 */
package com.library.favourites.model.core;

public class Platform {
    public static final int Android = 2;

}
