/*
 * Immutable pair of a class reference and a block flag, both fixed at construction.
 */
package com.torvavan.data.models.internal.bus;

public class BlockOnBackPressAction {
    public final Class<?> clazz;
    public final boolean block;

    public BlockOnBackPressAction(Class<?> clazz, boolean block) {
        this.clazz = clazz;
        this.block = block;
    }
}
