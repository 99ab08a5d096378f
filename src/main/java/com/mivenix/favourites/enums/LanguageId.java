/*
 * Gives each language a fixed numeric id and turns a locale code into such an id, recognising only
 * three codes.
 */
package com.mivenix.favourites.enums;

import androidx.annotation.NonNull;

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
     * Unmatched codes, such as the "os" of LanguageLocale.SYSTEM, give 0; a null String would
     * throw, since a String switch cannot take null.
     */
    public static int getIdFromLocale(@NonNull String locale) {
        switch (locale) {
            case "cs":
                return CZECH.id;
            case "en":
                return ENGLISH.id;
            case "it":
                return ITALIAN.id;
            default:
                return UNKNOWN_LANGUAGE.id;
        }
    }

    /**
     * Returns the same id widened to long.
     */
    public long getId() {
        return id;
    }
}
