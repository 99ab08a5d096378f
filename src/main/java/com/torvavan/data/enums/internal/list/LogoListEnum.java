/*
 * Names the logo display choices and parses them from strings.
 */
package com.torvavan.data.enums.internal.list;

public enum LogoListEnum {
    PLACEHOLDER, LOGO, NOTHING;

    /**
     * Matches the string against constant names, with case counting. A null, unknown or
     * differently cased value gives NOTHING instead of null.
     */
    public static LogoListEnum fromValue(final String value) {
        for (final LogoListEnum logoListEnum : LogoListEnum.values()) {
            if (logoListEnum.name().equals(value)) {
                return logoListEnum;
            }
        }
        return NOTHING;
    }
}
