/*
 * Pairs a class reference with an int percent; the constructor stores any value unchecked.
 */
package com.torvavan.data.models.internal.bus;

public class OnInAppUpdateDownload {
    public Class<?> clazz;
    public int percent;

    public OnInAppUpdateDownload(Class<?> clazz, int percent) {
        this.clazz = clazz;
        this.percent = percent;
    }
}
