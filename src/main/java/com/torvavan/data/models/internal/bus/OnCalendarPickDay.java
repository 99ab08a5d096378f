/*
 * Pairs a class reference with a boxed Long time, which may therefore be null.
 */
package com.torvavan.data.models.internal.bus;

public class OnCalendarPickDay {

    public Class<?> clazz;
    public Long time;

    public OnCalendarPickDay(Class<?> clazz, Long time) {
        this.clazz = clazz;
        this.time = time;
    }
}
