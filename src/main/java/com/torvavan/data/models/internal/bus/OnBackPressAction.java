/*
 * Holds just a class reference, given to the constructor as a public field.
 */
package com.torvavan.data.models.internal.bus;

public class OnBackPressAction {
    public Class<?> clazz;

    public OnBackPressAction(Class<?> clazz) {
        this.clazz = clazz;
    }
}
