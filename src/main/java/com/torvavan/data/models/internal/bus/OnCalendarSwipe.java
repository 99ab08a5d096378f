/*
 * Pairs a class reference with a side, LEFT or RIGHT, from the nested Side enum.
 */
package com.torvavan.data.models.internal.bus;

public class OnCalendarSwipe {

    public Class<?> clazz;
    public Side side;

    public OnCalendarSwipe(Class<?> clazz, Side side) {
        this.clazz = clazz;
        this.side = side;
    }

    public enum Side {
        LEFT, RIGHT
    }
}
