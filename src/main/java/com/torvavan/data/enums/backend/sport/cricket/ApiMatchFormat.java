/*
 * Lists cricket match formats, each paired with a fixed display label that can differ from its
 * constant name, as TEST shows "Test".
 */
package com.torvavan.data.enums.backend.sport.cricket;

public enum ApiMatchFormat {
    ODI("ODI"),
    T20("T20"),
    T20I("T20I"),
    TEST("Test"),
    FIRST_CLASS("First Class"),
    LIST_A("List A");

    private final String displayValue;

    ApiMatchFormat(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }
}
