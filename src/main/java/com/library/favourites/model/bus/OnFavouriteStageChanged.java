/*
 * Event object that stores a single class reference, set on construction.
 */
package com.library.favourites.model.bus;

public class OnFavouriteStageChanged {
    public Class<?> clazz;

    public OnFavouriteStageChanged(Class<?> clazz) {
        this.clazz=clazz;
    }
}
