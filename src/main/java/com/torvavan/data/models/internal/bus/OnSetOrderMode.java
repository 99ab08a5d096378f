/*
 * Pairs a class reference with an enable flag, both public and mutable.
 */
package com.torvavan.data.models.internal.bus;

public class OnSetOrderMode {

    public Class<?> clazz;
    public boolean enable;

    public OnSetOrderMode(Class<?> clazz, boolean enable) {
        this.clazz = clazz;
        this.enable = enable;
    }

}
