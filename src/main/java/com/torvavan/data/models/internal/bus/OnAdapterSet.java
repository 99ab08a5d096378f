/*
 * Carries a single class reference, set by the constructor and publicly mutable.
 */
package com.torvavan.data.models.internal.bus;

public class OnAdapterSet {
    public Class<?> clazz;

    public OnAdapterSet(Class<?> clazz) {
        this.clazz = clazz;
    }
}
