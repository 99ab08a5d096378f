/*
 * Lists the tab styles, either text alone or text with a calendar.
 */
package com.torvavan.data.enums.internal.type;

public enum TabViewType {
    ONLY_TEXT, TEXT_WITH_CALENDAR
}
