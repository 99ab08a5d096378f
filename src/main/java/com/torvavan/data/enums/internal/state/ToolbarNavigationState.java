/*
 * Lists the toolbar's navigation modes: no menu, main menu or back button.
 */
package com.torvavan.data.enums.internal.state;

public enum ToolbarNavigationState {
    NO_MENU, MAIN_MENU, BACK_MENU;
}
