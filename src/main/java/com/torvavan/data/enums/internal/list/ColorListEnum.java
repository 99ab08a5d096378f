/*
 * Ties each sport to a fixed int index, from 0 to 4, and gives a lookup back from that index.
 */
package com.torvavan.data.enums.internal.list;

public enum ColorListEnum {
    BASKETBALL(0),
    TENNIS(1),
    HOCKEY(2),
    CRICKET(3),
    SOCCER(4);

    /**
     * This holds the number of constants, 5. It is public and not final, so any caller can
     * reassign it.
     */
    public static int size = ColorListEnum.values().length;
    private final int value;

    ColorListEnum(final int value) {
        this.value = value;
    }

    /**
     * Returns the constant whose value equals the id, or null when none does. For example, 4 gives
     * SOCCER and 5 gives null.
     */
    public static ColorListEnum fromId(final long id) {
        for (final ColorListEnum colorListEnum : values()) {
            if (colorListEnum.value == id) {
                return colorListEnum;
            }
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }
}
