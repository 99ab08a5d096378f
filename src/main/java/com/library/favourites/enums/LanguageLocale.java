/*
 * Language choices, each pairing a locale code with an active flag that starts as false.
 */
package com.library.favourites.enums;

public enum LanguageLocale {
    ENGLISH("en", false),
    ITALIAN("it", false),
    CZECH("cs", false),
    SYSTEM("os", false);

    public String language;
    public boolean active;

    LanguageLocale(String language, boolean active) {
        this.language=language;
        this.active=active;
    }
}
