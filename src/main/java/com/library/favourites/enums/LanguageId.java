/*
 * Numeric language ids, with a lookup from a short locale code to one of these ids.
 */
package com.library.favourites.enums;

import java.util.Objects;

public enum LanguageId {
    UNKNOWN_LANGUAGE(0),
    ENGLISH(1),
    DANISH(2),
    RUSSIAN(3),
    GERMAN(4),
    ITALIAN(5),
    SPANISH(6),
    CZECH(7),
    FRENCH(8),
    ARABIC(9),
    PORTUGUESE(10);

    public final int id;

    LanguageId(int id) {
        this.id = id;
    }

    /**
     * Only "en", "cs" and "it" map to a language; any other code, such as "de", gives 0. A null
     * locale throws.
     */
    public static int getIdFromLocale(String locale) {
        Objects.requireNonNull(locale);
        switch (locale) {
            case "en": return ENGLISH.id;
            case "cs": return CZECH.id;
            case "it": return ITALIAN.id;
            default: return UNKNOWN_LANGUAGE.id;
        }
    }

    /**
     * Returns the same int id, widened to long.
     */
    public long getId() {
        return this.id;
    }
}
