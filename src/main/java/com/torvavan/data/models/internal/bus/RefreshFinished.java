/*
 * Wraps a single class reference in a public field set at construction.
 */
package com.torvavan.data.models.internal.bus;

public class RefreshFinished {
    public Class<?> clazz;

    public RefreshFinished(Class<?> clazz) {
        this.clazz = clazz;
    }
}
