/*
 * Holds a class reference as its only state, given to the constructor.
 */
package com.torvavan.data.models.internal.bus;

public class RefreshLiveCounter {

    public Class<?> clazz;

    public RefreshLiveCounter(Class<?> clazz) {
        this.clazz = clazz;
    }
}
