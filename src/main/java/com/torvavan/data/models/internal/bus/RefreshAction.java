/*
 * Carries one public class reference, assigned by the sole constructor.
 */
package com.torvavan.data.models.internal.bus;

public class RefreshAction {
    public Class<?> clazz;

    public RefreshAction(Class<?> clazz) {
        this.clazz = clazz;
    }
}
