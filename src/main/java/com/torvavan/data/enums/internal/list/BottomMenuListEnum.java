/*
 * Names the entries of the bottom menu, in declaration order.
 */
package com.torvavan.data.enums.internal.list;

public enum  BottomMenuListEnum {
    SCORES, LIVE, FAVOURITES, MENU, NEWS
}
