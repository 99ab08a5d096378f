/*
 * Lists the tab layouts, combining fixed or auto mode with a full or short indicator.
 */
package com.torvavan.data.enums.internal.type;

public enum TabModeType {
    MODE_FIXED_TAB_INDICATOR_FULL, MODE_FIXED_TAB_INDICATOR_SHORT, MODE_AUTO_TAB_INDICATOR_FULL, MODE_AUTO_TAB_INDICATOR_SHORT
}
