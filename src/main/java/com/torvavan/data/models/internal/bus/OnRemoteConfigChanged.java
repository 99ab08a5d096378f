/*
 * Holds only a class reference, set in the constructor as a public field.
 */
package com.torvavan.data.models.internal.bus;

public class OnRemoteConfigChanged {

    public Class<?> clazz;

    public OnRemoteConfigChanged(Class<?> clazz) {
        this.clazz = clazz;
    }
}
