/*
 * Holds an event stream for bottom menu list changes and a first-open flag that defaults to false.
 */
package com.torvavan.data.models.internal;

import com.torvavan.data.enums.internal.list.BottomMenuListEnum;

import observable.ObservableSubject;

public class AppData {

    public ObservableSubject<BottomMenuListEnum> onBottomMenuListChanged = new ObservableSubject<>();
    public boolean isFirstOpen;

}
