/*
 * Selectable app languages with their locale codes, plus SYSTEM; both fields are public and
 * mutable and all start inactive.
 */
package com.mivenix.favourites.enums;

public enum LanguageLocale {
    ENGLISH("en", false),
    ITALIAN("it", false),
    CZECH("cs", false),
    SYSTEM("os", false);

    public String language;
    public boolean active;

    LanguageLocale(String language, boolean active) {
        this.language = language;
        this.active = active;
    }
}
