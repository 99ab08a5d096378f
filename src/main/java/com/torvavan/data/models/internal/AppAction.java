/*
 * Holds event streams for back presses and auto-refresh interval changes, with a new subject for
 * each instance.
 */
package com.torvavan.data.models.internal;

import observable.ObservableSubject;

public class AppAction {

    public ObservableSubject<Boolean> onBackPressObservableSubject = new ObservableSubject<>();
    public ObservableSubject<String> onAutoRefreshIntervalObservableSubject = new ObservableSubject<>();

}
