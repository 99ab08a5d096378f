/*
 * Event object holding one class reference given at construction.
 */
package com.library.favourites.model.bus;

public class OnFavouriteMatchChanged {
    public Class<?> clazz;

    public OnFavouriteMatchChanged(Class<?> clazz) {
        this.clazz=clazz;
    }
}
